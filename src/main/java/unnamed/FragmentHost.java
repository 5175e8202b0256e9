/*
 * A plain holder. fragment and owner are fixed by the constructor, while fragmentManager starts
 * null and stays so until something assigns it, so readers must handle null.
 */
package unnamed;

/**
 * The fragment manager side of the lifecycle dispatcher: the fragment it belongs to (null at the
 * activity's level) and the host whose context it runs in.
 */
public final class FragmentHost {
    public final BaseFragment fragment;
    public final ContextHolder owner;
    // The activity's fragment controller, whose saved state its configuration and new-intent listeners (ResultConsumer) clear.
    public androidx.fragment.app.FragmentController fragmentManager;

    public FragmentHost(BaseFragment fragment, ContextHolder owner) {
        this.fragment = fragment;
        this.owner = owner;
    }
}
