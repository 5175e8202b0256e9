/*
 * Watches an edit text's changes and runs EmojiCompat over only the range just inserted; the
 * before and after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Turns emoji typed into an edit text into emoji spans, once emoji data has loaded.
 */
public final class TextWatcherHolder implements TextWatcher {
    public final EditText editText;

    public TextWatcherHolder(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Deletions and text that cannot carry spans are left alone.
        if (editText.isInEditMode() || before > count || !(s instanceof Spannable) || !EmojiCompat.isConfigured()) {
            return;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        // While emoji data is still loading, or if loading failed, the text is left as typed.
        if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Covers only the newly inserted characters, from start to start + count, with no cap
            // on the emoji count and the default replace strategy.
            emojiCompat.process(s, start, start + count, Integer.MAX_VALUE, 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
