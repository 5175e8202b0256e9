package unnamed;

import java.io.ByteArrayOutputStream;

// Bytes written by position writers, in the order they come.
public final class OutputBuffer extends ByteArrayOutputStream {
}
