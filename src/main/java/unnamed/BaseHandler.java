package unnamed;

// An element of a coroutine context (CoroutineContext.Element), e.g. a job or an exception handler.
public interface BaseHandler {
}
