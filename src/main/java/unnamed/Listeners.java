package unnamed;

// The ads SDK's initializer of a signal collector's participants.
public final class Listeners {
}
