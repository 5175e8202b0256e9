/*
 * Declares six named settings for content fetching. Each is built once in the static initializer
 * from a string key and a default value.
 */
package unnamed;

public abstract class ContentFetchFlags {
    public static final LifecycleDispatcher contentAgeWeight;
    public static final LifecycleDispatcher enableContentFetching;
    public static final LifecycleDispatcher fingerprintNumber;
    public static final LifecycleDispatcher contentLengthWeight;
    public static final LifecycleDispatcher minContentLen;
    public static final LifecycleDispatcher sleepSec;

    static {
        String str = "gads:content_age_weight";

        // ofLong takes the default first and the key second, so this setting defaults to 1.
        LifecycleDispatcher content_age_weight = LifecycleDispatcher.ofLong(1L, str);
        contentAgeWeight = content_age_weight;

        String str2 = "gads:enable_content_fetching";

        // ofBoolean takes the key first and the default second, so fetching is on by default.
        LifecycleDispatcher content_fetching = LifecycleDispatcher.ofBoolean(str2, true);
        enableContentFetching = content_fetching;

        String str3 = "gads:fingerprint_number";
        // The remaining defaults are 10 for fingerprint_number, 1 for content_length_weight, 11
        // for min_content_len and 10 for sleep_sec.
        LifecycleDispatcher fp_num = LifecycleDispatcher.ofLong(10L, str3);
        fingerprintNumber = fp_num;

        String str4 = "gads:content_length_weight";
        LifecycleDispatcher len_weight = LifecycleDispatcher.ofLong(1L, str4);
        contentLengthWeight = len_weight;

        String str5 = "gads:min_content_len";
        LifecycleDispatcher min_len = LifecycleDispatcher.ofLong(11L, str5);
        minContentLen = min_len;

        String str6 = "gads:sleep_sec";
        LifecycleDispatcher sleep_sec = LifecycleDispatcher.ofLong(10L, str6);
        sleepSec = sleep_sec;
    }
}
