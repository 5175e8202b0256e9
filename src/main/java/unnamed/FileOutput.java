/*
 * Forwards writes and flushes to a FileOutputStream but ignores close. The wrapped stream
 * therefore stays open after a consumer closes this one, and whoever owns it must close it
 * directly.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutput extends OutputStream
{
    public final FileOutputStream out;

    public FileOutput(FileOutputStream outputStream)
    {
        this.out = outputStream;
    }

    @Override
    public final void close()
    {
        // no-op
    }

    @Override
    public final void flush() throws IOException
    {
        this.out.flush();
    }

    @Override
    public final void write(byte[] bytes) throws IOException
    {
        out.write(bytes);
    }

    @Override
    public final void write(int b) throws IOException
    {
        out.write(b);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException
    {
        out.write(b, off, len);
    }
}
