package unnamed;

/** Flags of the ads SDK, read through Registry.DEFAULT.thirdHelper; without served values they keep their defaults. */
public final class ConfigKeys {
    // whether the tagging library's clicks go through the click handler
    public static final BooleanFlag CLICK_HANDLER_ENABLED =
            new BooleanFlag(1, "gads:tagging_library:click_handler:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
    // whether the ads clearcut logger is loaded
    public static final BooleanFlag CLEARCUT_ENABLED =
            new BooleanFlag(1, "gads:clearcut_logging:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
}
