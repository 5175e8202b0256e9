/*
 * Pairs a task's log name with a kind byte.
 */
package unnamed;

// A task's name for the log, picked by kind.
public final class NamedTask {
    public final String name;
    public final byte kind;

    public NamedTask(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }
}
