/*
 * Looks up the system NotificationManager once from the given context and keeps it for later use.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper
{
    public final NotificationManager manager;

    public NotificationHelper(Context context)
    {
        manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
