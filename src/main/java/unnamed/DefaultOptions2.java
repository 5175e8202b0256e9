/*
 * Shared FutureUtils subclass instance built with option byte 15.
 */
package unnamed;

public final class DefaultOptions2 extends FutureUtils {
    public static final DefaultOptions2 DEFAULT = new DefaultOptions2((byte) 15);

    public DefaultOptions2(byte b) {
        super(b);
    }
}
