package unnamed;

import java.io.IOException;

public interface EventSink {
    void onResult(int code);

    void onRange(int total, int current);

    void onComplete();

    void onError(String message, Exception error);

    void onProgress(boolean ready, long received);

    void onIoError(IOException e);

    // Told of an event's payload; sinks that take none ignore it.
    default void onPayload(EventPayload payload) {
    }

    // Told of a deferred event's id and payload; sinks that take none ignore it.
    default void emit(long id, String payload) {
    }

    // Told that the event happened, with nothing to carry.
    void onEvent();
}
