/*
 * A handler on the calling thread's looper, or on the main looper when that thread has none. On
 * message 1 it asks ApiAvailability for a status code. For codes 1, 2, 3 and 9 it shows an error
 * notification, attaching a PendingIntent when a resolution intent exists.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

public final class ResolutionHandler extends HandlerBase {
    public final ApiAvailability apiAvailability;
    public final Context appContext;

    public ResolutionHandler(ApiAvailability apiAvailability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 0);
        this.apiAvailability = apiAvailability;
        // The application context is stored instead of the context passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        // Only message code 1 leads to any action.
        if (what != 1) {
            int length = String.valueOf(what).length();
            new StringBuilder(length + 39);
            return;
        }
        ApiAvailability apiAvailability = this.apiAvailability;
        Context context = this.appContext;
        int statusCode = apiAvailability.getStatusCode(context, ResolutionCode.versionCode);
        int versionCode = AvailabilityInfo.versionCode;
        if (statusCode == 1 || statusCode == 2 || statusCode == 3 || statusCode == 9) {
            Intent resolutionIntent = apiAvailability.getErrorResolutionIntent(context, "", statusCode);
            // If no resolution intent exists, the notification is shown without a PendingIntent.
            apiAvailability.showErrorNotification(context, statusCode, resolutionIntent == null ? null : PendingIntent.getActivity(context, 0, resolutionIntent, 201326592));
        }
    }
}
