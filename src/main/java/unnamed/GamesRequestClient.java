/*
 * Accepts any request and hands back a new TaskImpl as its pending result; delegate is a public
 * field that callers fill.
 */
package unnamed;

/**
 * A games service client an activity is connected to: it takes requests (an achievement unlock,
 * an event increment) and gives each its pending result. delegate is the client that event
 * requests go to. The games service is not served, so the results never come.
 */
public final class GamesRequestClient {
    public Object delegate;

    public final TaskFuture enqueue(Object request) {
        // The request is not read, and each call returns a new task, so two calls never share a
        // result.
        return new TaskImpl();
    }
}
