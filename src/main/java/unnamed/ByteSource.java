/*
 * Opens a source handle from extractor input at a position; release does nothing by default.
 */
package unnamed;

import java.io.IOException;

public interface ByteSource {
	default void release() {
	}

	SourceHandle open(ExtractorInput extractorInput, long position) throws IOException;
}
