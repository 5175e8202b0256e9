/*
 * Pairs a boolean flag with an optional RuntimeException, and keeps shared false and true
 * instances that carry no error.
 */
package unnamed;

public final class Outcome
{
    public final boolean flag;
    public final RuntimeException error;
    public static Outcome FALSE_STATE;
    public static Outcome TRUE_STATE;

    public Outcome(boolean flag, RuntimeException error)
    {
        this.flag = flag;
        this.error = error;
    }

    static
    {
        // When BuildFlags.skipInit is set, both shared instances stay null.
        if (BuildFlags.skipInit)
        {
            FALSE_STATE = null;
            TRUE_STATE = null;
        }
        else
        {
            FALSE_STATE = new Outcome(false, null);
            TRUE_STATE = new Outcome(true, null);
        }
    }
}
