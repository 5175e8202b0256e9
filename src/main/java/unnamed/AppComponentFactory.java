/*
 * Returns whatever holder.instance holds at the moment get is called, so later changes to that
 * field show through.
 */
package unnamed;

// Provides the ads app component its holder keeps.
public class AppComponentFactory implements ItemSet {
    public final Provider3 holder;

    public AppComponentFactory(Provider3 holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.instance;
    }
}
