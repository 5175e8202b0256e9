package unnamed;

/**
 * A request being made up: a new one is made from this one, then given its tag and parameters.
 */
public class ViewHolder {
    public String tag;
    public RequestParams params;

    public ViewHolder newRequest() {
        return new ViewHolder();
    }

    public final void setParams(String tag, RequestParams params) {
        this.tag = tag;
        this.params = params;
    }
}
