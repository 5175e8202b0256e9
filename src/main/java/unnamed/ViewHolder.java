/*
 * Has two uses: a request built through newRequest and then setParams, and a four-part graph
 * object from the six-argument constructor. newRequest returns a fresh, empty ViewHolder and
 * copies nothing.
 */
package unnamed;

/**
 * A request being made up: a new one is made from this one, then given its tag and parameters.
 */
public class ViewHolder {
    public String tag;
    public RequestParams params;
    // As an ads graph object over four parts (kind tells which object, flag its option).
    public Object[] parts;
    public byte kind;
    public boolean flag;

    public ViewHolder() {
    }

    public ViewHolder(Object first, Object second, Object third, Object fourth, byte kind, boolean flag) {
        this.parts = new Object[] {first, second, third, fourth};
        this.kind = kind;
        this.flag = flag;
    }

    public ViewHolder newRequest() {
        return new ViewHolder();
    }

    /**
     * Sets tag and params together, replacing any earlier pair.
     */
    public final void setParams(String tag, RequestParams params) {
        this.tag = tag;
        this.params = params;
    }
}
