/*
 * Final BaseCommand subclass whose constructor only passes its CommandSource upward.
 */
package unnamed;

public final class BaseCommandWrapper extends BaseCommand {
    public BaseCommandWrapper(CommandSource source) {
        super(source);
    }
}
