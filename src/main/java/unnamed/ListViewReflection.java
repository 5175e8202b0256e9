/*
 * Looks up three non-public list-view methods once, when the class loads, and publishes them as
 * static handles for reflective calls. Each method found is made accessible right away. If a
 * lookup throws NoSuchMethodException, the stack trace is printed and reflectionAvailable stays
 * false. Any handle found before the failure is still published, so callers should check the flag
 * rather than test single handles for null.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final boolean reflectionAvailable;

    static {
        Method positionSelector = null;
        Method setSelectedPositionInt = null;
        Method setNextSelectedPositionInt = null;
        boolean available = false;
        try {
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", new Class[]{Integer.TYPE, View.class, boolean.class, Float.TYPE, Float.TYPE});
            positionSelector.setAccessible(true);
            setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", new Class[]{Integer.TYPE});
            setSelectedPositionInt.setAccessible(true);
            setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", new Class[]{Integer.TYPE});
            setNextSelectedPositionInt.setAccessible(true);
            available = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // The fields are assigned after the try so that each final field is set exactly once,
        // whether or not a lookup failed.
        positionSelectorMethod = positionSelector;
        setSelectedPositionIntMethod = setSelectedPositionInt;
        setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
        reflectionAvailable = available;
    }
}
