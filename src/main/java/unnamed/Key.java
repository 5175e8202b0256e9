package unnamed;

// The key an ads controller is made with.
public class Key {
}
