package unnamed;

// The ads resources a manager or store is made with.
public class Resources2 {
}
