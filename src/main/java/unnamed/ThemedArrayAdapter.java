/*
 * Adapts a string array for a DropdownTextView's list and highlights the row whose text equals the
 * owner's current text. updateColorStates derives a ripple color list and a tint list from the
 * owner's itemRippleColor and selectedItemColor. getView uses them to give the matching row a
 * colored, rippling background and clears the background of every other TextView row.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.briteren.android.bridge.R;

public final class ThemedArrayAdapter extends ArrayAdapter {

    public ColorStateList rippleColorList;
    public ColorStateList tintList;

    public final DropdownTextView owner;

    public ThemedArrayAdapter(DropdownTextView owner, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.owner = owner;
        // The color lists are computed here from the owner's colors at construction; later color
        // changes need another updateColorStates call.
        updateColorStates();
    }

    public final void updateColorStates() {
        DropdownTextView owner = this.owner;
        ColorStateList contentColor = owner.itemRippleColor;
        ColorStateList rippleColorList2 = null;

        // The ripple shows only while pressed, using the owner's pressed color; every other state
        // maps to 0, which is fully transparent.
        if (contentColor != null) {
            int[][] state = new int[2][];
            state[0] = new int[]{android.R.attr.state_pressed};
            state[1] = new int[0];
            int[] rippleColor = new int[2];
            rippleColor[0] = contentColor.getColorForState(state[0], 0);
            rippleColor[1] = 0;
            rippleColorList2 = new ColorStateList(state, rippleColor);
        }

        this.rippleColorList = rippleColorList2;

        ColorStateList tintList2 = null;

        // Built only when a selected color and a ripple list both exist; while those colors are
        // unchanged, getView's ripple path therefore also has a tint list.
        if (owner.selectedItemColor != 0 && owner.itemRippleColor != null) {
            int[][] state = {
                    new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed},
                    new int[0]
            };
            int[] tintListIntArray = new int[3];

            int selected = owner.itemRippleColor.getColorForState(state[0], 0);
            int hovered = owner.itemRippleColor.getColorForState(state[1], 0);

            // Selected and hovered rows get the ripple color for that state composited over the
            // selected color; for example, a ripple of 0x1F000000 over 0xFFFFFFFF gives
            // 0xFFE0E0E0.
            tintListIntArray[0] = ColorUtils.compositeColors(selected, owner.selectedItemColor);
            tintListIntArray[1] = ColorUtils.compositeColors(hovered, owner.selectedItemColor);
            tintListIntArray[2] = owner.selectedItemColor;

            tintList2 = new ColorStateList(state, tintListIntArray);
        }
        this.tintList = tintList2;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view2 = super.getView(position, convertView, parent);
        if (view2 instanceof TextView) {
            TextView item = (TextView) view2;
            boolean isSameText = this.owner.getText().toString().contentEquals(item.getText());
            Drawable background = null;

            // Recycled rows may still carry an earlier highlight, so rows that do not match, and
            // rows shown while no selected color is set, have their background cleared.
            if (!isSameText || this.owner.selectedItemColor == 0) {
                item.setBackground(null);
            } else {
                ColorDrawable colorDrawable = new ColorDrawable(this.owner.selectedItemColor);
                if (this.rippleColorList != null) {
                    colorDrawable.setTintList(this.tintList);
                    // No mask is passed, so the ripple is bounded by the tinted color layer
                    // beneath it.
                    RippleDrawable rippleDrawable = new RippleDrawable(this.rippleColorList, colorDrawable, null);
                    Context context = getContext();
                    ColorDrawable colorDrawable2 = FocusRingDrawable.K;
                    // A focus ring layer is added only when the theme sets focusRingsEnabled,
                    // which defaults to false here; the ripple becomes the ring's callback so the
                    // ring's invalidations redraw it, and the owner's boundsOnScreen array is
                    // stored in the ring's J.x.
                    boolean isFocusEnabled = CardFormatter.resolveBoolean(context.getTheme(), R.attr.focusRingsEnabled, false);
                    Drawable focusRingDrawable = null;
                    if (isFocusEnabled) {
                        focusRingDrawable = new FocusRingDrawable(context, FocusRingDrawable.K);
                        rippleDrawable.addLayer(focusRingDrawable);
                        focusRingDrawable.setCallback(rippleDrawable);
                    }
                    if (focusRingDrawable != null) {
                        int[] boundsOnScreen = this.owner.boundsOnScreen;
                        ((FocusRingDrawable) focusRingDrawable).J.x = boundsOnScreen;
                    }
                    background = rippleDrawable;
                } else {
                    background = colorDrawable;
                }
                item.setBackground(background);
            }
        }
        return view2;
    }
}
