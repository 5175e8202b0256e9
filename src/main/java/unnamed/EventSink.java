package unnamed;

import java.io.IOException;

public interface EventSink {
    void onResult(int code);

    void onRange(int total, int current);

    void onComplete();

    void onError(String message, Exception error);

    void onProgress(boolean ready, long received);

    void onIoError(IOException e);
}
