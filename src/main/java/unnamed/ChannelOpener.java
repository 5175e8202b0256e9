/*
 * Opens a FileChannel so callers get channel access without handling the source's type; failures
 * surface as IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

// Opens a file channel on a source that is known to be a file.
public interface ChannelOpener {
    FileChannel openChannel() throws IOException;
}
