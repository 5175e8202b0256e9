/*
 * An Editable.Factory that builds emoji-aware SpannableBuilder text when a watcher class is known,
 * and falls back to the platform's plain editable otherwise. The three static fields are set
 * outside this class.
 */
package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * Makes an edit text's editable text so that emoji spans keep working with its layout: a guards
 * the one shared factory b, and c is the layout's change-watcher class (null when it was not
 * found).
 */
public final class SpanFactory extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile SpanFactory b;
    public static Class c;

    @Override
    public Editable newEditable(CharSequence source) {
        // c is read on every call, so editables made before it is set stay plain.
        if (c != null) {
            return SpannableBuilder.create(c, source);
        }
        return super.newEditable(source);
    }
}
