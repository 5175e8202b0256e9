/*
 * A checked exception carrying a message and a list of GL error codes, stored as given.
 */
package unnamed;

import java.util.List;

// Media3's GlUtil.GlException: an EGL/GL call failed; errorCodes holds the GL error codes read, if any.
public final class EglException extends Exception {
    public final List errorCodes;

    public EglException(String message, List errorCodes) {
        super(message);
        this.errorCodes = errorCodes;
    }
}
