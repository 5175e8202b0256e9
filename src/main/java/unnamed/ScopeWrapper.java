/*
 * Subclass of BaseCommand that only forwards its command source upward.
 */
package unnamed;

public final class ScopeWrapper extends BaseCommand {
    public ScopeWrapper(CommandSource commandSource) {
        super(commandSource);
    }
}
