package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Base of a rubber-style score kept in the score screens' arguments: every hand scored so far.
 */
public abstract class LayoutBase implements Serializable {

    public abstract List getAllPoints();
}
