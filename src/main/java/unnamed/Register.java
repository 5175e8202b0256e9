package unnamed;

// The ads registry an ads session registers with.
public class Register {
}
