/*
 * Holds the context and the parameters given at construction in final fields; neither is checked
 * for null.
 */
package unnamed;

import android.content.Context;

// An ad source built from the app context and the ad view's parameters.
public class ViewContextSource {
    public final Context context;
    public final ViewParameters parameters;

    public ViewContextSource(Context context, ViewParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }
}
