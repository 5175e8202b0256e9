package unnamed;

/**
 * The definition of a settings store: h puts together its error handler, its serializer, the
 * scope it runs in and how to find its file; C stands for the default handler.
 */
public class Scheduler {
    public static final Object C = new Object();

    public final Object corruptionHandler;
    public final Object serializer;
    public final Object scope;
    public final Object fileProducer;

    public Scheduler(Object corruptionHandler, Object serializer, Object scope, Object fileProducer) {
        this.corruptionHandler = corruptionHandler;
        this.serializer = serializer;
        this.scope = scope;
        this.fileProducer = fileProducer;
    }

    // Whether the measurement signal on click URLs is turned off; nothing turns it off here.
    public boolean disabled;

    public final boolean isDisabled() {
        return disabled;
    }

    public static Scheduler h(Object corruptionHandler, Object serializer, Object scope, Object fileProducer) {
        return new Scheduler(corruptionHandler, serializer, scope, fileProducer);
    }
}
