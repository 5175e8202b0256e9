/*
 * Caches the device's current UTC offset in minutes and a lowercase language-country tag. refresh
 * recomputes both, and each getter calls ensureRefreshed first.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleTimeZoneInfo extends LazyInitBase {

    public LocaleTimeZoneInfo(InitHost fieldCacheBuilder) {
        super(fieldCacheBuilder, 0);
    }

    @Override
    public final boolean refresh() {
        Calendar calendar = Calendar.getInstance();
        // Adds DST to the raw zone offset in milliseconds, then divides by 60000. UTC+5:30 without
        // DST gives 19800000 / 60000 = 330.
        offsetMinutes = (calendar.get(Calendar.ZONE_OFFSET) +
                calendar.get(Calendar.DST_OFFSET)) / (60 * 1000L);

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // Produces a tag such as "en-us"; a locale with no country gives "en-" with a trailing
        // dash.
        localeTag = new StringBuilder(language.length() + 1 + country.length())
                .append(language)
                .append('-')
                .append(country)
                .toString();
        return false;
    }


    public final long getOffsetMinutes() {
        ensureRefreshed();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        ensureRefreshed();
        return localeTag;
    }

    public long offsetMinutes;
    public String localeTag;
}
