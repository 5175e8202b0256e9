/*
 * An immutable value holder for a notification id, a Notification and a foreground service type.
 * equals and hashCode compare all three, with the notification compared through its own equals, so
 * the notification must be non-null.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundNotificationInfo {
    public final int mForegroundServiceType;
    public final int mNotificationId;
    public final Notification mNotification;

    public ForegroundNotificationInfo(int notificationId, Notification notification,
                               int foregroundServiceType) {
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForegroundNotificationInfo that = (ForegroundNotificationInfo) o;

        if (mForegroundServiceType != that.mForegroundServiceType) return false;
        if (mNotificationId != that.mNotificationId) return false;
        // The two ints are compared first, so the notification's equals only runs when both ints
        // match.
        return mNotification.equals(that.mNotification);

    }

    @Override
    public int hashCode() {
        int result = mNotificationId;
        result = 31 * result + mForegroundServiceType;
        // Folds id, type and notification hash with 31. For id 5 and type 1 this gives (5*31+1)*31
        // = 4836, plus the notification's hash.
        result = 31 * result + mNotification.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ForegroundInfo{"
                + "mNotificationId=" + mNotificationId
                + ", mForegroundServiceType=" + mForegroundServiceType
                + ", mNotification=" + mNotification
                + '}';
    }
}
