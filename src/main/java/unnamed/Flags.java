package unnamed;

// Ads SDK flags TaskSource reads through ConfigRegistry; none are served, so each reads as its default.
public final class Flags {
    public static final Flag REFERRER_REPORTING = new Flag("gads:install_referrer:reporting:enabled", new FlagSource(), Boolean.FALSE);
    public static final Flag REFERRER_UNSAMPLED = new Flag("gads:install_referrer:unsampled_errors:enabled", new FlagSource(), Boolean.FALSE);
    public static final Flag PERSIST_FLAGS_ASYNC = new Flag("gads:persist_flags:async:enabled", new FlagSource(), Boolean.FALSE);
}
