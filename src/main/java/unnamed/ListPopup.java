/*
 * A holder whose only state is the public dropDownList field.
 */
package unnamed;

/**
 * A list popup window (AppCompat's ListPopupWindow as bundled): the drop-down list it shows,
 * null until the popup is first built.
 */
public class ListPopup {
    public DropDownList dropDownList;
}
