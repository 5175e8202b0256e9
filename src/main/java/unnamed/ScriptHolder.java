/*
 * A non-final class holding one untyped field and no behaviour.
 */
package unnamed;

// Runs scripts in its holder's web view.
public class ScriptHolder {
    public Object holder;
}
