/*
 * Holds the context, client, config and storage given at construction in final fields that stay
 * fixed for the reporter's life.
 */
package unnamed;

import android.content.Context;

// Reports ad attribution; nothing is sent here.
public class AttributionReporter {
    public final Context context;
    public final AttributionClient client;
    public final AttributionConfig config;
    public final Storage storage;

    public AttributionReporter(Context context, AttributionClient client, AttributionConfig config, Storage storage) {
        this.context = context;
        this.client = client;
        this.config = config;
        this.storage = storage;
    }
}
