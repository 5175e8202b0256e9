/*
 * Reads a whole character stream into one string, 8192 characters at a time.
 */
package textio;

import java.io.IOException;
import java.io.Reader;

public final class ReaderUtils {
    // Reads to the end and closes the reader.
    public static String readText(Reader reader) throws IOException {
        // try-with-resources closes the reader even when a read throws, and the IOException still
        // reaches the caller.
        try (Reader in = reader) {
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[8192];
            int n;
            // read returns -1 at the end and may fill less than the buffer, so only the n
            // characters read are appended.
            while ((n = in.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
            return sb.toString();
        }
    }
}
