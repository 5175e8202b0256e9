/*
 * All four fields are final and set only by the constructor, so a request never changes after it
 * is made.
 */
package unnamed;

// One ad load handed to a store: its kind, the request state it loads, an extra value and a flag.
public final class LoadRequest {
    public final byte kind;
    public final Object source;
    public final Object extra;
    public final boolean flag;

    public LoadRequest(byte kind, Object source, Object extra, boolean flag) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.flag = flag;
    }
}
