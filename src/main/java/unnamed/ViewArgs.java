/*
 * Passes its context, source, bundle, code, version and tag unchanged to ServiceRequestBase.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ViewArgs extends ServiceRequestBase {
   public ViewArgs(Context context, String source, Bundle bundle, int code, int version, String tag) {
      super(context, source, bundle, code, version, tag);
   }
}
