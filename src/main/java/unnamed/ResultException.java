package unnamed;

public final class ResultException extends Exception {
    public ResultException(String message) {
        super(message);
    }
}
