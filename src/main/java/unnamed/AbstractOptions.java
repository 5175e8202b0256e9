/*
 * Abstract base that passes 0 to ModeBase and exposes a DEFAULT_FLAG of 0.
 */
package unnamed;

public abstract class AbstractOptions extends ModeBase implements OptionsContract {
    public static final int DEFAULT_FLAG = 0;

    protected AbstractOptions() {
        super(0);
    }
}
