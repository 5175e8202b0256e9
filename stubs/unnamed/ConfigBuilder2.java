// Stand-in for Google Mobile Ads' signal-program reader (play-services-ads), which is not served: it holds no
// program, so every read fails.
package unnamed;

public final class ConfigBuilder2 {
    public Object input;
    public Object lookup;
    private long position;

    public ConfigBuilder2(ReadMode mode, int start, Object input) {
        this.input = input;
        this.position = start;
    }

    public void seek(long offset) {
        position = offset;
    }

    public long position() {
        return position;
    }

    public int readInt() {
        throw new ReadException("no signal program at " + position);
    }

    public long readLong() {
        throw new ReadException("no signal program at " + position);
    }
}
