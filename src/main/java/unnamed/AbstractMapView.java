/*
 * Abstract base whose subclasses find views by id and report whether there is a decor view; kind
 * is a byte fixed at construction.
 */
package unnamed;

import android.view.View;

// Fragment hosting's container (FragmentContainer): finds a host's views by id and says whether it has a view yet.
public abstract class AbstractMapView {
    public final byte kind;

    public AbstractMapView(byte kind) {
        this.kind = kind;
    }

    public abstract View findViewById(int id);

    public abstract boolean hasDecorView();
}
