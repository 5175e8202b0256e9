package unnamed;

// unchecked like the other signal-program errors, whose stand-ins in stubs/ cannot name this class
public final class ResultException extends RuntimeException {
    public ResultException(String message) {
        super(message);
    }
}
