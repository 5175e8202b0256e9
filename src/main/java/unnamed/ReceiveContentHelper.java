/*
 * Inserts clipboard-style content into a text input view. Payloads with source 2 are returned
 * untouched for other handling; any other source is consumed and null is returned. Each clip item
 * is coerced to plain text when flag bit 1 is set, otherwise to styled text.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

import java.util.Objects;

public final class ReceiveContentHelper {
   public static ContentPayload receiveContent(TextInputView view, ContentPayload payload) {
      // Only the debug-level check and a discarded toString run; nothing is logged.
      if (Log.isLoggable("ReceiveContent", 3)) {
         Objects.toString(payload);
      }
      ContentPayloadInfo info = payload.info;
      int source = info.getSource();
      if (source == 2) {
         return payload;
      } else {
         ClipData data = info.getClip();
         int flags = info.getFlags();
         Editable editable = (Editable)view.getText();
         Context context = view.getContext();
         boolean isHandled = false;

         for (int index = 0; index < data.getItemCount(); ++index) {
            ClipData.Item item = data.getItemAt(index);

            CharSequence text;
            if ((flags & 1) != 0) {
               text = item.coerceToText(context);
               if (text instanceof Spanned) {
                  text = text.toString();
               }
            } else {
               text = item.coerceToStyledText(context);
            }

            if (text != null) {
               if (!isHandled) {
                  int i = Selection.getSelectionStart(editable);
                  int selectionEnd = Selection.getSelectionEnd(editable);
                  // Orders and clamps the selection, so a reversed selection 7..3 still replaces
                  // 3..7.
                  int start = Math.max(0, Math.min(i, selectionEnd));
                  int end = Math.max(0, Math.max(i, selectionEnd));
                  Selection.setSelection(editable, end);
                  editable.replace(start, end, text);
                  isHandled = true;
               } else {
                  // Later items go after the current selection end, each on a new line.
                  editable.insert(Selection.getSelectionEnd(editable), "\n");
                  editable.insert(Selection.getSelectionEnd(editable), text);
               }
            }
         }

         return null;
      }
   }
}
