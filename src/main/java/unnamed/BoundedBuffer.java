/*
 * Concrete BufferBase whose constructor passes its int argument straight to the base.
 */
package unnamed;

public final class BoundedBuffer extends BufferBase
{
    public BoundedBuffer(final int n) {
        super(n);
    }
}
