/*
 * Checked IOException subtype that carries no message or cause.
 */
package unnamed;

import java.io.IOException;

public final class ScoreLoadException extends IOException {
    public ScoreLoadException() {
    }
}
