package unnamed;

// A tracked ad view's viewability change, as ViewEventListeners are told it.
public final class ViewEvent {
}
