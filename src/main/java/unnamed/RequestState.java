package unnamed;

// An ads request's state as its collectors fill it.
public class RequestState {
}
