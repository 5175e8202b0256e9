/*
 * Action whose invoke loads "ad_quality_data.pb" through Defaults2.loadFile, using the stored
 * context.
 */
package unnamed;

import android.content.Context;

public final class QualityDataSupplier implements Action {
    public final Context context;

    public QualityDataSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return Defaults2.loadFile(this.context, "ad_quality_data.pb");
    }
}
