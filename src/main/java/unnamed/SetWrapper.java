package unnamed;

import java.util.Set;

public final class SetWrapper extends CardSetBase {

    public SetWrapper(Set set) {
        super(set);
    }
}
