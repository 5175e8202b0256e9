/*
 * Runs one of three unrelated mappings chosen by kind, using the two objects captured at
 * construction. Kind 0 rewrites a list of event URIs, appending a "nas" query parameter to those
 * matching the signal hosts and paths. Kind 1 registers a named handler on the incoming
 * PlayerListener. Any other kind builds a TextOverlay from a JSON creative. In every branch, first
 * and second are cast to the types that branch expects.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class TaggedMapper implements PropertyContext {
    public final byte kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object apply(Object arg) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;

        // Any kind other than 0 or 1 lands in default, not only one specific value.
        switch (kind) {
            default: {
                CreativeParser parser = (CreativeParser) first;
                JSONObject creative = (JSONObject) second;
                List platformSelectors = (List) arg;
                Object result = null;
                // For a null or empty selector list, the result is null and no JSON is read.
                if (platformSelectors != null && !platformSelectors.isEmpty()) {
                    String msgText = creative.optString("text");
                    Integer bgColor = CreativeParser.parseColor("bg_color", creative);
                    Integer textColor = CreativeParser.parseColor("text_color", creative);
                    // -1 marks a missing size; only positive sizes reach the overlay, and anything
                    // else becomes null.
                    int textSize = creative.optInt("text_size", -1);
                    creative.optBoolean("allow_pub_rendering");
                    int animationMs = creative.optInt("animation_ms", 1000);
                    int presentationMs = creative.optInt("presentation_ms", 4000);
                    Integer textSizeSafe = null;
                    if (textSize > 0) {
                        textSizeSafe = textSize;
                    }

                    // With both keys absent this is 4000 + 1000 = 5000 ms.
                    int durationMs = presentationMs + animationMs;
                    int displayMode = parser.config.displayMode;
                    result = new TextOverlay(msgText, platformSelectors, bgColor, textColor, textSizeSafe,
                            durationMs, displayMode);
                }

                return result;
            }
            case 0: {
                AdUrlSignals signals = (AdUrlSignals) first;
                ArrayList eventUrls = (ArrayList) second;
                String signal = (String) arg;
                ArrayList urls = new ArrayList<>();
                int size = eventUrls.size();
                int index = 0;
                // The output keeps the input's order and size; each URI is either replaced or
                // copied as is.
                while (index < size) {
                    Uri url = (Uri) eventUrls.get(index);
                    index++;
                    // Both conditions must hold. If the URI matches but the signal is null or
                    // empty, the URI is copied unchanged.
                    if (AdUrlSignals.matches(url, signals.hosts, signals.paths) && !TextUtils.isEmpty(signal)) {
                        urls.add(AdUrlSignals.appendParameter(url, "nas", signal));
                        continue;
                    }
                    urls.add(url);
                }

                return urls;
            }
            case 1: {
                PlayerListener playerListener = (PlayerListener) arg;
                // The listener itself is returned after the handler is added, rather than a new
                // object.
                playerListener.addHandler((String) first, (PlayerEventHandler) second);
                return playerListener;
            }
        }
    }

    /**
     * The constructor takes kind last, while the fields declare it first.
     */
    public TaggedMapper(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
