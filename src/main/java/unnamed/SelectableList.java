/*
 * One method; position is the index of the row to pick.
 */
package unnamed;

/**
 * A list whose rows are picked by position (ClickHandler kind 0 picks the tapped row).
 */
public interface SelectableList {
    void select(int position);
}
