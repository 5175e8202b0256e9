/*
 * Adds nothing to BaseCommand and only forwards the command source.
 */
package unnamed;

public final class SafeWrapper extends BaseCommand {

    public SafeWrapper(CommandSource commandSource) {
        super(commandSource);
    }
}
