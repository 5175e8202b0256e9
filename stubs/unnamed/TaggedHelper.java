// Stand-in for Google Mobile Ads' flag registry (com.google.android.gms:play-services-ads), which is not
// served: it only keeps the flags that register themselves and the experiment-id flags.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TaggedHelper {
    public final byte kind;
    public final List<Object> allFlags = new ArrayList<>();
    public final List<Object> coreExperimentIds = new ArrayList<>();
    public final List<Object> serviceExperimentIds = new ArrayList<>();

    public TaggedHelper(byte kind) {
        this.kind = kind;
    }
}
