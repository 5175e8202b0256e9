/*
 * Single method with no arguments or result; the panel decides what the action does.
 */
package unnamed;

/**
 * A panel whose button runs its one action (ClickListener kind 11).
 */
public interface ActionPanel {
    void performAction();
}
