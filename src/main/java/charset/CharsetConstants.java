/*
 * A shared default charset, fixed to UTF-8 whatever the platform default is.
 */
package charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
