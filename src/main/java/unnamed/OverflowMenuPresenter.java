/*
 * Plain mutable state shared with the posted opener: the menu, its view, the popup now showing and
 * the pending opener task.
 */
package unnamed;

/** The action bar's menu presenter as its posted overflow opener (SequentialTask kind 1) sees it. */
public final class OverflowMenuPresenter {
    public MenuModel menu;
    // the menu's View
    public Object menuView;
    // the popup now showing, or null
    public OverflowPopup overflowPopup;
    // the posted opener, cleared once it ran
    public Object pendingOpenTask;
}
