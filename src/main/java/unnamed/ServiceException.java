package unnamed;

public final class ServiceException extends Exception {
    /**
     * Creates a new instance of ServiceException with no detail message.
     */
    public ServiceException() {
        super();
    }

    /**
     * Creates a new instance of ServiceException with a cause.
     *
     * @param cause The original exception.
     */
    public ServiceException(Throwable cause) {
        super(cause);
    }
}
