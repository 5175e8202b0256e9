/*
 * Declares three boolean audience-filtering flags, each made once at class load from the shared
 * flag factory with a default of false.
 */
package unnamed;

public final class AudienceFlags {
   public static final Flag audienceRefreshFlag;
   public static final Flag bundleEndTimestampFlag;
   public static final Flag bundleTimestampFlag;

   static {
      FlagFactory factory = FlagFactories.factory;
      // The string is the flag's lookup key, so renaming it detaches the flag from any value
      // stored under the old key.
      audienceRefreshFlag = factory.createBooleanFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
      bundleEndTimestampFlag = factory.createBooleanFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
      bundleTimestampFlag = factory.createBooleanFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
   }
}
