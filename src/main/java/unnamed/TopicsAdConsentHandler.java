/*
 * Reads the topics-ad personalization value from message parameters and writes it into the global
 * ads settings.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Applies the is_topics_ad_personalization_allowed parameter when the flag is enabled.
 */
public final class TopicsAdConsentHandler implements MessageParamsHandler {
    @Override
    public final void handle(HashMap parameters) {
        FlagHolder flagHolder = Flags.topicsAdPersonalizationFlag;
        Registry registry = Registry.DEFAULT;
        // The flag is unboxed, so the store must hold a Boolean for this holder.
        boolean enabled = (Boolean) registry.flagStore.get(flagHolder);
        // Nothing changes when the flag is off, the map is empty, or the value is missing or
        // empty.
        if (enabled && !parameters.isEmpty()) {
            String value = (String) parameters.get("is_topics_ad_personalization_allowed");
            if (!TextUtils.isEmpty(value)) {
                // parseBoolean yields true only for "true" in any letter case; text such as "yes"
                // sets false.
                boolean parsed = Boolean.parseBoolean(value);
                AdsGlobals adsGlobals = AdsGlobals.instance;
                adsGlobals.settingsHolder.get().setTopicsAdPersonalizationAllowed(parsed);
            }
        }
    }
}
