/*
 * Encodes a log event payload into an ObjectEncoderContext as two fields: its source, then its
 * count of dropped events. One shared instance and the two field descriptors are created once when
 * the class loads. encode casts its untyped arguments and writes the fields in that fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder implements Reportable {
    public static final LogEventEncoder INSTANCE;
    public static final FieldDescriptor LOG_SOURCE_KEY;
    public static final FieldDescriptor LOG_EVENT_DROPPED_KEY;

    static {
        INSTANCE = new LogEventEncoder();
        DescriptorBuilder descriptorBuilder = DescriptorBuilder.builder();
        // Tag 1 identifies the logSource field; its property goes into a map keyed by
        // EventSource.class, which is then copied into an unmodifiable map.
        descriptorBuilder.tag = 1;
        DescriptorProperty descriptorProperty = descriptorBuilder.build();
        HashMap hashMap = new HashMap();
        Class cls = EventSource.class;
        hashMap.put(cls, descriptorProperty);
        FieldDescriptor fieldDescriptor = new FieldDescriptor("logSource", Collections.unmodifiableMap(new HashMap(hashMap)));
        LOG_SOURCE_KEY = fieldDescriptor;
        DescriptorBuilder descriptorBuilder2 = DescriptorBuilder.builder();
        // Same layout as above with tag 2, for the dropped-events count.
        descriptorBuilder2.tag = 2;
        DescriptorProperty descriptorProperty2 = descriptorBuilder2.build();
        HashMap hashMap2 = new HashMap();
        Class cls2 = EventSource.class;
        hashMap2.put(cls2, descriptorProperty2);
        FieldDescriptor fieldDescriptor2 = new FieldDescriptor("logEventDropped", Collections.unmodifiableMap(new HashMap(hashMap2)));
        LOG_EVENT_DROPPED_KEY = fieldDescriptor2;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments must be a LogEventPayload and an ObjectEncoderContext; anything else fails
        // with ClassCastException.
        LogEventPayload logEventPayload = (LogEventPayload) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(LOG_SOURCE_KEY, logEventPayload.logSource);
        objectEncoderContext.add(LOG_EVENT_DROPPED_KEY, logEventPayload.eventsDropped);
    }
}
