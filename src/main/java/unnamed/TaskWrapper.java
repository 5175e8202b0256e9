/*
 * Adds nothing to BaseCommand; its constructor only passes the command source up.
 */
package unnamed;

public final class TaskWrapper extends BaseCommand {
    public TaskWrapper(CommandSource commandSource) {
        super(commandSource);
    }
}
