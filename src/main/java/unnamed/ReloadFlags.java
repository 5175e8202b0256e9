/*
 * The flag is created once, when the class loads, and every reader shares it.
 */
package unnamed;

// Whether an ads JavaScript engine may ask to be reloaded; no flag values are served, so the default (off) holds.
public final class ReloadFlags {
    public static final BooleanFlag requestReload = new BooleanFlag(1, "gads:js_engine_request_reload:enabled", Boolean.FALSE, Boolean.FALSE, (byte) 0);
}
