/*
 * Holds what a list menu presenter needs to show overflow rows: the menu and the inflater for its
 * rows.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A list menu presenter (AppCompat's ListMenuPresenter as bundled): the menu whose overflow items
 * ChoiceListAdapter kind 2 lists, and the inflater of their rows.
 */
public class MenuAdapterHost {
    /**
     * Both fields are public and unset here; they must be assigned before rows are listed.
     */
    public MenuBuilder menu;
    public LayoutInflater inflater;
}
