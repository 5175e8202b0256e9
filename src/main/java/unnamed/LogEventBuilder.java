/*
 * Each get calls build and encodes the result anew, so edits made between calls show up in the
 * next Payload.
 */
package unnamed;

// LogEventMessage's builder; as a PayloadSupplier it hands on the built event's bytes.
public final class LogEventBuilder extends BaseWrapper implements PayloadSupplier {
    public LogEventBuilder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object get() {
        return new Payload(((LogEventMessage) build()).toByteArray());
    }
}
