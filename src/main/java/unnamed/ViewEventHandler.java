/*
 * Handles one offset and event pair: it resolves the offset through an optional resolver, builds a
 * child builder from the offset's mapping, and when the lookup table has an entry for the offset,
 * converts it and appends the results to the shared sink.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewEventHandler extends RangeUtil {
    public final EventConverter converter;
    public final OffsetResolver resolver;
    public final ScopedBuilder builder;
    public final LookupTable lookup;
    public final ArrayList sink;

    public ViewEventHandler(EventConverter converter, OffsetResolver resolver, ScopedBuilder builder, LookupTable lookup, ArrayList sink) {
        super((byte) 10);
        this.converter = converter;
        this.resolver = resolver;
        this.builder = builder;
        this.lookup = lookup;
        this.sink = sink;
    }

    @Override
    public final void accept(Object p1, Object p2) {
        Offset offset = (Offset) p1;
        EventData event = (EventData) p2;

        OffsetResolver resolver = this.resolver;
        // A null resolver yields a null resolved value instead of failing.
        OffsetResolver resolved = resolver != null ? resolver.resolve(offset) : null;
        ScopedBuilder builder = this.builder;
        ScopedBuilder childBuilder = new ScopedBuilder(((OffsetMapper) builder.primary).map(offset), (BuilderContext) builder.secondary, (byte) 18);
        LookupTable lookup = this.lookup;
        LookupTable event1 = lookup.find(offset);
        // A lookup miss ends the call with nothing appended to sink.
        if (event1 != null) {
            ArrayList result = converter.convert(event1, event, resolved, childBuilder);
            sink.addAll(result);
        }
    }
}
