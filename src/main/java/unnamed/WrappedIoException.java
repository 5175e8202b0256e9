/*
 * Unchecked wrapper around an IOException. reportedCause starts as the same exception but can be
 * reassigned.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
    public final IOException ioCause;
    public IOException reportedCause;

    public WrappedIoException(IOException ioCause) {
        super(ioCause);
        this.ioCause = ioCause;
        this.reportedCause = ioCause;
    }
}
