/*
 * Subclass of BaseCommand that only forwards its command source upward.
 */
package unnamed;

public final class CallbackWrapper extends BaseCommand {
    public CallbackWrapper(CommandSource commandSource) {
        super(commandSource);
    }
}
