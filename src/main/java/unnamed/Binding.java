package unnamed;

// A binding the ads SDK's binding signal reads; nothing is called on it here.
public interface Binding {
}
