/*
 * Applies a map of view id to text onto the fragment's current layout, setting one TextView per
 * entry.
 */
package unnamed;

import android.widget.TextView;

import java.util.Map;

/**
 * Shows loaded statistics on StatisticsPromptFragment's views, on the main thread, while the
 * fragment has its view.
 */
public final class StatisticsUpdater {
    public final StatisticsPromptFragment fragment;

    public StatisticsUpdater(StatisticsPromptFragment fragment) {
        this.fragment = fragment;
    }

    public final void show(Map<Integer, String> texts) {
        StatisticsPromptBinding binding = fragment.binding;
        // The view went away while the statistics loaded.
        if (binding == null) {
            return;
        }
        for (Map.Entry<Integer, String> entry : texts.entrySet()) {
            // Keys are view ids looked up under the binding's root; an id absent there yields null
            // and is skipped, so extra entries are harmless.
            TextView view = (TextView) binding.root.findViewById(entry.getKey());
            if (view != null) {
                view.setText(entry.getValue());
            }
        }
    }
}
