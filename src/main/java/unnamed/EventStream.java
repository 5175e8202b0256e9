package unnamed;

// The event source of CustomBackgroundLoader kind 8, whose collecting block never returns normally.
public interface EventStream {
}
