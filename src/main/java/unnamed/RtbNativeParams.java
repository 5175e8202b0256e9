/*
 * Packs the seven load parts into one array in a fixed order, parent at index 0 through cache at
 * index 6, so each is found by its position. The two suppliers stay separate fields.
 */
package unnamed;

// A native ad load's parts: what it draws on, and its trace client and loader entries.
public final class RtbNativeParams {
    public final Object[] parts;
    public final Supplier traceProvider;
    public final Supplier loaderProvider;

    public RtbNativeParams(Object parent, Object holder, Object values, Object deviceInfo, Object builder, Object scores, Object cache, Supplier traceProvider, Supplier loaderProvider) {
        this.parts = new Object[] { parent, holder, values, deviceInfo, builder, scores, cache };
        this.traceProvider = traceProvider;
        this.loaderProvider = loaderProvider;
    }
}
