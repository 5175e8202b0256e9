/*
 * A plain mutable holder whose fields are filled by whoever builds it. The constructors only ever
 * set network, from either a registry or a context wrapper. parts keeps added objects in insertion
 * order and is not synchronized, so adds from several threads need outside locking.
 */
package unnamed;

// The ads component's holder of its multibound sets (read by SetProvider's kinds 0-13) and its network.
public class Builder {
    public Object setForKind0;
    public Object setForKind1;
    public Object setForKind2;
    public Object setForKind3;
    public Object setForKind4;
    public Object setForKind5;
    public Object setForKind6;
    public Object setForKind7;
    public Object setForKind8;
    public Object setForKind9;
    public Object setForKind10;
    public Object setForKind11;
    public Object setForKind12;
    public Object setForKind13;
    public Object network;
    // As the ads clearcut logger over a context: whether it logs, and its log event's builder.
    public boolean enabled;
    public BaseCommand builder;

    public Builder() {
    }

    public Builder(ListenerRegistry registry) {
        this.network = registry;
    }

    public Builder(ContextWrapper2 context) {
        this.network = context;
    }

    // the logger's event parts, in the order added
    public final java.util.List parts = new java.util.ArrayList();

    /**
     * Appends with no checks, so null and duplicate parts are both kept.
     */
    public void add(Object part) {
        parts.add(part);
    }
}
