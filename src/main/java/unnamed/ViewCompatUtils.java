/*
 * Static helpers that use the platform View API when the running SDK has it, and older paths
 * otherwise. Those older paths are reflection for the accessibility delegate, view tags for
 * receiving content, and a shared PaneVisibilityTracker for pane titles. Per-view helpers are
 * cached in a lazily created WeakHashMap, and a reflection failure is remembered in a static flag.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;
import androidx.core.view.WindowInsetsCompat;

import com.briteren.android.bridge.R;

import java.lang.reflect.Field;
import java.util.Objects;
import java.util.WeakHashMap;

public abstract class ViewCompatUtils {
    public static Field accessibilityDelegateField;
    public static final PaneVisibilityTracker attachListener = new PaneVisibilityTracker();
    public static boolean reflectionFailed;
    /**
     * Weak keys let a cached helper be dropped once its view is no longer referenced elsewhere.
     */
    public static WeakHashMap<View, ViewAnimatorHelper> weakViewMap;

    public static ViewAnimatorHelper getOrCreateHelper(View view) {
        if (weakViewMap == null) {
            weakViewMap = new WeakHashMap();
        }
        ViewAnimatorHelper helper = weakViewMap.get(view);
        if (helper == null) {
            helper = new ViewAnimatorHelper(view);
            weakViewMap.put(view, helper);
        }
        return helper;
    }

    public static void applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsets unwrapped = windowInsets.toWindowInsets();
        // Insets that have no platform form are not dispatched at all.
        if (unwrapped != null) {
            WindowInsets dispatched = Build.VERSION.SDK_INT >= 30 ? ViewApi30Helper.dispatchApplyWindowInsets(view, unwrapped) : ViewApi21Helper.dispatchApplyWindowInsets(view, unwrapped);
            if (!dispatched.equals(unwrapped)) {
                WindowInsetsCompat.toWindowInsetsCompat(dispatched, view);
            }
        }
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return ViewApi29Helper.getAccessibilityDelegate(view);
        }
        // After one reflection failure, every later call below API 29 returns null without trying
        // again.
        if (!reflectionFailed) {
            try {
                if (accessibilityDelegateField == null) {
                    // The Field lookup and the setAccessible call happen once and are cached for
                    // later views.
                    accessibilityDelegateField = View.class.getDeclaredField("mAccessibilityDelegate");
                    accessibilityDelegateField.setAccessible(true);
                }
                Object delegate = accessibilityDelegateField.get(view);
                // A field holding null, or anything other than a delegate, makes this return null.
                if (delegate instanceof View.AccessibilityDelegate) {
                    return (View.AccessibilityDelegate) delegate;
                }
                return null;
            } catch (Throwable th) {
                reflectionFailed = true;
            }
        }
        return null;
    }

    public static String[] getReceiveContentMimeTypes(AppCompatEditText view) {
        if (Build.VERSION.SDK_INT >= 31) {
            return ViewApi31Helper.getReceiveContentMimeTypes(view);
        }
        // Below API 31 the types come from a view tag, so they are null unless something stored
        // them there.
        return (String[]) view.getTag(R.id.tag_on_receive_content_mime_types);
    }

    public static ContentInfoCompat performReceiveContent(AppCompatEditText view, ContentInfoCompat payload) {
        if (Log.isLoggable("ViewCompat", Log.DEBUG)) {
            Objects.toString(payload);
            view.getId();
        }
        if (Build.VERSION.SDK_INT >= 31) {
            return ViewApi31Helper.performReceiveContent(view, payload);
        }
        OnReceiveContentListener listener = (OnReceiveContentListener) view.getTag(R.id.tag_on_receive_content_listener);
        if (listener != null) {
            // The listener returns the part it did not consume. Null means all content was
            // handled, so the view's own handler is skipped.
            ContentInfoCompat afterOnReceive = listener.onReceiveContent(view, payload);
            if (afterOnReceive == null) {
                return null;
            }
            return view.onReceiveContent(afterOnReceive);
        }
        // Without a listener, the view's own handler gets the whole payload.
        return view.onReceiveContent(payload);
    }

    public static void saveAttributeData(View view, Context context, int[] attrs, AttributeSet attrSet, TypedArray t, int defStyleRes) {
        // Below API 29, attribute data is not saved at all.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewApi29Helper.saveAttributeDataForStyleable(view, context, attrs, attrSet, t, defStyleRes, 0);
        }
    }

    public static void setAccessibilityDelegate(View v, AccessibilityDelegateHelper delegate) {
        // Clearing a view that currently holds an AccessibilityBridge installs a fresh helper's
        // bridge instead of null.
        if (delegate == null && (getAccessibilityDelegate(v) instanceof AccessibilityBridge)) {
            delegate = new AccessibilityDelegateHelper();
        }
        // Importance 0 is auto and is raised to yes; an explicit setting is left as it is.
        if (v.getImportantForAccessibility() == 0) {
            v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        v.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }

    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        new TagProperty(R.id.tag_accessibility_pane_title, CharSequence.class, 8, 28,(byte) 1).apply(view, title);
        if (title != null) {
            PaneVisibilityTracker listener = attachListener;
            // The tracker records whether the view is shown in a visible window; a window
            // visibility of 0 is View.VISIBLE.
            listener.visibilityByView.put(view, view.isShown() && view.getWindowVisibility() == 0);
            view.addOnAttachStateChangeListener(listener);
            // The global layout listener is added now only if the view is attached; a detached
            // view gets only the attach listener at this point.
            if (view.isAttachedToWindow()) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }
            return;
        }
        // A null title removes the view's visibility entry and both listeners.
        PaneVisibilityTracker listener2 = attachListener;
        listener2.visibilityByView.remove(view);
        view.removeOnAttachStateChangeListener(listener2);
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener2);
    }
}
