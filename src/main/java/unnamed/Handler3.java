package unnamed;

// The handler of an ads view's render events.
public interface Handler3 {
}
