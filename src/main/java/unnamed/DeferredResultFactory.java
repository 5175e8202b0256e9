/*
 * Builds a new object on each c() call from a gy4 context and an eq6 factory. The constructor used
 * sets the mode, and the mode fixes the result type.
 */
package unnamed;

public final class DeferredResultFactory implements fq6 {
    public final byte mode;
    public final eq6 sourceFactory;
    public final gy4 context;

    public DeferredResultFactory(eq6 sourceFactory, gy4 context) {
        this.mode = 1;
        this.sourceFactory = sourceFactory;
        this.context = context;
    }

    public DeferredResultFactory(gy4 context, eq6 sourceFactory) {
        this.mode = 0;
        this.context = context;
        this.sourceFactory = sourceFactory;
    }

    @Override
    public final Object c() {
        // Mode 0, from the context-first constructor, yields hz4 from the g15 holder and the sc0
        // result. Mode 1 yields nz4 from the x15 result and the holder, with sourceFactory.c()
        // called before the holder is read.
        switch (this.mode) {
            case 0: {
                g15 holder = (g15) this.context.b.c;
                h00.H(holder);
                sc0 timingOwner = (sc0) this.sourceFactory.c();
                return new hz4(holder, timingOwner);
            }
            default: {
                x15 x = (x15) this.sourceFactory.c();
                g15 holder = (g15) this.context.b.c;
                h00.H(holder);
                return new nz4(x, holder);
            }
        }
    }
}
