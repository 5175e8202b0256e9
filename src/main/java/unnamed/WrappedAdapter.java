/*
 * Adds nothing to BaseAdapter beyond passing a Registry spec to its constructor.
 */
package unnamed;

public final class WrappedAdapter extends BaseAdapter {
    public WrappedAdapter(Registry spec) {
        super(spec);
    }
}
