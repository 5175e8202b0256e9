/*
 * Forwards the given set to ByteBase and adds no behavior.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper extends ByteBase {

    public SetWrapper(Set set) {
        super(set);
    }
}
