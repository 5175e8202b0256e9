/*
 * Singleton encoder that writes a LogEventDropped through an EncoderContext. It writes
 * eventsDroppedCount as a number under field tag 1, then reason as an object under field tag 3.
 * Both descriptors are built once in the static initializer and shared by every encode call.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements Reportable {
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;

    static {
        ProtoFieldBuilder builder = ProtoFieldBuilder.builder();
        builder.tag = 1;
        ProtoFieldImpl eventsDroppedCountTag = builder.build();
        HashMap map = new HashMap<>();
        map.put(ProtoField.class, eventsDroppedCountTag);
        // Each descriptor holds an unmodifiable copy of a one-entry map keyed by ProtoField.class,
        // so its properties cannot change afterwards.
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<>(map)));
        ProtoFieldBuilder builder2 = ProtoFieldBuilder.builder();
        builder2.tag = 3;
        ProtoFieldImpl reasonTag = builder2.build();
        HashMap map2 = new HashMap<>();
        map2.put(ProtoField.class, reasonTag);
        reasonDescriptor = new FieldDescriptor("reason", Collections.unmodifiableMap(new HashMap<>(map2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments must be a LogEventDropped and an EncoderContext, or these casts throw
        // ClassCastException; an IOException from the context propagates to the caller.
        LogEventDropped event = (LogEventDropped) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.writeNumber(eventsDroppedCountDescriptor, event.eventsDroppedCount);
        context.writeObject(reasonDescriptor, event.reason);
    }
}
