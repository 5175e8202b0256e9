/*
 * Set-backed ByteBase that registers the prepare action whenever onPrepare is called.
 */
package unnamed;

import java.util.Set;

public final class ObjectSet extends ByteBase implements LifecycleListener {

    public ObjectSet(Set set) {
        super(set);
    }

    @Override
    public final void onPrepare() {
        register(ZoneCodes.PREPARE_ACTION);
    }
}
