/*
 * computeSunTimes estimates sunrise and sunset as epoch milliseconds for a latitude, longitude and
 * instant. It steps from days since J2000 through mean anomaly, ecliptic longitude, solar noon and
 * declination, and stores the two times together with whether the sun is up. postFrameUpdate
 * reuses the same three fields to decide when to post a FrameRunnable for a texture frame.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class SunCalculator {
    public static SunCalculator instance;
    public long sunrise;
    public long sunset;
    public boolean sunUp;

    public final void computeSunTimes(double latitude, double longitude, long timeMs) {
        long J2000 = 946728000000L;
        // Days since the J2000 constant, computed as a float with 8.64E7 ms per day.
        float n = (timeMs - J2000) / 8.64E7f;
        float M = 0.01720197f * n + 6.24006f;
        double meanAnomaly = M;

        double center = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly;
        double center2 = Math.sin(2.0f * M) * 0.00034906598739326 + center;
        double L = Math.sin(M * 3.0f) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;

        double lonOffset = -longitude / 360.0;
        // Rounds to the nearest whole-day solar noon for the longitude; the -longitude/360 term
        // shifts it by the longitude's fraction of a day.
        double avgnoon = Math.round(n - 0.0009f - lonOffset) + 0.0009f + lonOffset;
        double noon = Math.sin(meanAnomaly) * 0.0053 + avgnoon;
        double solncon = Math.sin(2.0 * L) * -0.0069 + noon;

        double declin = Math.asin(Math.sin(L) * 0.3979486262630266);

        double lat_rad = latitude * 0.01745329238474369;
        double sinLat = Math.sin(lat_rad);
        double SNsc = -0.10452846616578243 - Math.sin(declin) * sinLat;
        double cosLat = Math.cos(lat_rad);
        double cosHAs = SNsc / (Math.cos(declin) * cosLat);

        // A cosine of 1 or more means the hour-angle equation has no solution: the sun stays below
        // the threshold all day, so sunUp is false. A cosine of -1 or less means it stays above,
        // so sunUp is true. Both cases store -1 for the two times.
        if (cosHAs >= 1) {
            this.sunUp = false;
            this.sunrise = -1L;
            this.sunset = -1L;
        } else if (cosHAs <= -1) {
            this.sunUp = true;
            this.sunrise = -1L;
            this.sunset = -1L;
        } else {
            // Half the daylight span, as a fraction of a day.
            double acos_ha = (float) (Math.acos(cosHAs) / 6.283185307179586);

            // Converts day offsets back to milliseconds and rebases them on the J2000 epoch.
            this.sunrise = Math.round((solncon - acos_ha) * 8.64E7) + J2000;
            this.sunset = Math.round((solncon + acos_ha) * 8.64E7) + J2000;

            // Sets sunUp false only when the current time lies after sunset or before sunrise.
            if (this.sunset < timeMs || this.sunrise > timeMs) {
                this.sunUp = false;
            } else {
                this.sunUp = true;
            }
        }
    }

    public final void postFrameUpdate(SurfaceTexture surfaceTexture, FrameCallback callback) {
        // Nothing happens when callback is null.
        if (callback != null) {
            long timestamp = surfaceTexture.getTimestamp();

            // A post happens when sunUp is true or when the frame timestamp differs from sunset by
            // at least sunrise. Afterwards sunUp is false and sunset holds this timestamp, so the
            // next post needs that gap to be reached again.
            if (this.sunUp || Math.abs(timestamp - this.sunset) >= this.sunrise) {
                this.sunUp = false;
                this.sunset = timestamp;
                MainThread.handler.post(new FrameRunnable(callback, (byte) 3));
            }
        }
    }
}
