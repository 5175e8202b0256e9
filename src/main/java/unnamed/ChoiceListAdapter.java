/*
 * Serves list rows for three kinds of host from one BaseAdapter, with the kind byte choosing, on
 * every call, which type the Object host is cast to and which branch runs. For kinds 0 and 1 the
 * rows come from a preference's entries, the row whose position equals selectedIndex gets a
 * checked radio button, and clicks go back to the fragment through a ClickHandler. For kind 2 the
 * rows are the menu's non-action items minus the expanded item, whose position updateSelectedIndex
 * caches in selectedIndex. getCount, getItem and getView all read that cache, so it must be
 * refreshed, as notifyDataSetChanged does, whenever the menu changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import androidx.preference.DialogPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.preferences.ColorListPreference;

import java.util.ArrayList;

public final class ChoiceListAdapter extends BaseAdapter {

    // 0: theme colors, 1: background types, 2: menu items
    public final byte kind;
    /**
     * Cast on each use to ColorPreferenceFragment, BackgroundPreferenceFragment or MenuAdapterHost
     * according to kind, so a host that does not match its kind ends in ClassCastException.
     */
    public final Object host;
    /**
     * For kinds 0 and 1 this is the checked entry's position, compared with row positions in
     * getView. For kind 2 it is the expanded item's position among the non-action items, or -1
     * when nothing is hidden.
     */
    public int selectedIndex;
    /**
     * The caller supplies the initial checked position, and nothing in this class recomputes it
     * for kinds 0 and 1.
     */
    public ChoiceListAdapter(PreferenceDialogFragmentCompat preferenceHost, int index, byte kind){
        this.kind = kind;
        host = preferenceHost;
        selectedIndex = index;
    }

    /**
     * In menu mode selectedIndex starts at -1 and is computed from the menu at once, so getCount
     * is correct before any notifyDataSetChanged.
     */
    public ChoiceListAdapter(MenuAdapterHost menuAdapterHost){
        this.kind = 2;
        host = menuAdapterHost;
        selectedIndex = -1;
        updateSelectedIndex();
    }

    @Override
    public final void notifyDataSetChanged() {
        // Only menu mode derives its selection from outside state, so only it refreshes the cache
        // before the base class tells observers to re-query rows.
        switch (kind) {
            case 2 -> {
                this.updateSelectedIndex();
                super.notifyDataSetChanged();
            }
            default -> {
                super.notifyDataSetChanged();
            }
        }
    }

    /**
     * Matches the expanded item by identity, not equals, and calls flagActionItems before reading
     * the non-action list, as getItemAt and getCount also do.
     */
    public final void updateSelectedIndex() {
        MenuBuilder menu = ((MenuAdapterHost)host).menu;
        MenuItemImpl checkedItem = menu.getExpandedItem();
        if (checkedItem != null) {
            menu.flagActionItems();
            ArrayList<MenuItemImpl> list = menu.getNonActionItems();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (list.get(i) == checkedItem) {
                    selectedIndex = i;
                    return;
                }
            }
        }
        // Reached when no item is expanded or when the expanded item is not among the non-action
        // items, so no row is skipped.
        selectedIndex = -1;
    }

    // The item at selectedIndex is left out, so later positions shift by one.
    public final MenuItemImpl getItemAt(int i) {
        MenuBuilder menu = ((MenuAdapterHost)host).menu;
        menu.flagActionItems();
        ArrayList<MenuItemImpl> list = menu.getNonActionItems();
        int index = selectedIndex;
        // With five non-action items and selectedIndex 2, getCount is 4 and positions 0, 1, 2 and
        // 3 read items 0, 1, 3 and 4. With selectedIndex -1, positions pass through unchanged.
        return list.get(index >= 0 && i >= index ? i + 1 : i);
    }

    @Override
    public final int getCount() {
        return switch (kind) {
            case 0 -> {
                DialogPreference dialogPreference = ((ColorPreferenceFragment)host).getPreference();
                // The getClass() calls act as null checks: a null preference or entries array
                // throws NullPointerException here rather than later.
                dialogPreference.getClass();
                CharSequence[] ops = ((ColorListPreference)dialogPreference).getEntries();
                ops.getClass();
                yield ops.length;

            }
            case 1 -> {
                CharSequence[] ops = ((BackgroundPreferenceFragment)host).getListPreference().getEntries();
                ops.getClass();
                yield ops.length;

            }
            default -> {
                MenuBuilder menu = ((MenuAdapterHost)host).menu;
                menu.flagActionItems();
                int n = menu.getNonActionItems().size();
                // One row fewer while an item is hidden, matching the skip in getItemAt.
                int i = selectedIndex;
                if (i >= 0) {
                    n--;
                }
                yield n;

            }
        };
    }

    @Override
    public final Object getItem(int i) {
        return switch (kind) {
            case 0 -> {
                DialogPreference dialogPreference = ((ColorPreferenceFragment)host).getPreference();
                dialogPreference.getClass();
                CharSequence[] ops = ((ColorListPreference)dialogPreference).getEntries();
                ops.getClass();
                yield ops[i];
            }
            case 1 -> {
                CharSequence[] ops = ((BackgroundPreferenceFragment)host).getListPreference().getEntries();
                ops.getClass();
                yield ops[i];

            }
            default -> getItemAt(i);
        };
    }

    @Override
    public final long getItemId(int i) {
        return switch (kind) {
            // Row ids are plain positions in every mode, so after a data change an id can refer to
            // a different item.
            default -> i;
        };
    }

    @Override
    public final View getView(int n, View view, ViewGroup viewGroup) {
        return switch (kind){
            case 0 -> {
                int index = n;
                View view2 = view;
                ColorPreferenceFragment fragment = (ColorPreferenceFragment)host;
                viewGroup.getClass();
                // Reuses the recycled row when one is given and inflates the layout only when
                // there is none.
                if (view2 == null) {
                    LayoutInflater inflater = (LayoutInflater)fragment.layoutInflater.getValue();
                    inflater.getClass();
                    view2 = inflater.inflate(R.layout.color_list_preference_list_item, viewGroup, false);
                }
                ImageView imageView = (ImageView)view2.findViewById(R.id.color_view);
                DialogPreference dialogPreference = fragment.getPreference();
                dialogPreference.getClass();
                CharSequence[] nameOps = ((ColorListPreference)dialogPreference).getEntryValues();
                nameOps.getClass();
                // The entry values, not the display entries, hold the enum constant names, and
                // valueOf throws IllegalArgumentException for a value that names no ThemeColor
                // constant.
                ThemeColor theme = ThemeColor.valueOf(nameOps[index].toString());
                theme.getClass();
                int resId;
                switch (theme) {
                    case GREEN_THEME: {
                        resId = R.drawable.color_list_preference_green_theme_rectangle;
                        break;
                    }
                    case BROWN_GREEN_THEME: {
                        resId = R.drawable.color_list_preference_brown_green_theme_rectangle;
                        break;
                    }
                    case BROWN_THEME: {
                        resId = R.drawable.color_list_preference_brown_theme_rectangle;
                        break;
                    }
                    case BROWN_RED_THEME: {
                        resId = R.drawable.color_list_preference_brown_red_theme_rectangle;
                        break;
                    }
                    case PURPLE_RED_THEME: {
                        resId = R.drawable.color_list_preference_purple_red_theme_rectangle;
                        break;
                    }
                    case PURPLE_THEME: {
                        resId = R.drawable.color_list_preference_purple_theme_rectangle;
                        break;
                    }
                    case BLUE_PURPLE_THEME: {
                        resId = R.drawable.color_list_preference_blue_purple_theme_rectangle;
                        break;
                    }
                    case PURPLE_BLUE_THEME: {
                        resId = R.drawable.color_list_preference_purple_blue_theme_rectangle;
                        break;
                    }
                    case BLUE_THEME: {
                        resId = R.drawable.color_list_preference_blue_theme_rectangle;
                        break;
                    }
                    case BLUE_GREEN_THEME: {
                        resId = R.drawable.color_list_preference_blue_green_theme_rectangle;
                        break;
                    }
                    case BLACK_THEME: {
                        resId = R.drawable.color_list_preference_black_theme_rectangle;
                        break;
                    }
                    case DARK_BROWN_THEME: {
                        resId = R.drawable.color_list_preference_dark_brown_theme_rectangle;
                        break;
                    }
                    case TEAL_THEME: {
                        resId = R.drawable.color_list_preference_teal_theme_rectangle;
                        break;
                    }
                    case INDIGO_THEME: {
                        resId = R.drawable.color_list_preference_indigo_theme_rectangle;
                        break;
                    }
                    default: {
                        // Reached only for a ThemeColor constant with no drawable mapped above.
                        Assertions.fail();
                        yield null;
                    }
                }
                imageView.setImageResource(resId);
                RadioButton radioButton = (RadioButton)view2.findViewById(R.id.radio_button);
                // The radio state is set on every bind because a recycled row may still carry the
                // check from another position.
                radioButton.setChecked(n == selectedIndex);
                // Each bind attaches a new listener holding this row's position, so a reused view
                // never reports its old position.
                radioButton.setOnClickListener(new ClickHandler(fragment, n, (byte)1));
                yield view2;
            }
            case 1 -> {
                int n2 = n;
                View view3 = view;
                BackgroundPreferenceFragment fragment2 = (BackgroundPreferenceFragment)host;
                viewGroup.getClass();
                View view4 = view3;
                if (view3 == null) {
                    LayoutInflater inflater = (LayoutInflater)fragment2.layoutInflater.getValue();
                    inflater.getClass();
                    view4 = inflater.inflate(R.layout.custom_background_list_preference_list_item, viewGroup, false);
                    view4.getClass();
                }
                TextView textView = (TextView)view4.findViewById(R.id.text_view);
                CharSequence[] valueOps = fragment2.getListPreference().getEntryValues();
                valueOps.getClass();
                // Only an entry value equal to the USE_CUSTOM_IMAGE name gets the custom-image
                // label; any other value gets the theme-background label.
                textView.setText(Equality.areEqual(valueOps[n2], BackgroundType.USE_CUSTOM_IMAGE.toString()) ? R.string.custom_background_type_preference_custom_image : R.string.custom_background_type_preference_theme_background_color);
                RadioButton radioButton2 = (RadioButton)view4.findViewById(R.id.radio_button);
                radioButton2.setChecked(n2 == selectedIndex);
                radioButton2.setOnClickListener(new ClickHandler(fragment2, n2, (byte)2));
                yield view4;
            }
            default -> {
                Object object = host;
                View inflate = view;
                if (view == null) {
                    inflate = ((MenuAdapterHost)object).inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
                }
                ((MenuView.ItemView)inflate).initialize(getItemAt(n), 0);
                yield inflate;
            }
        };
    }

}
