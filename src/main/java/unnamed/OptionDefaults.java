/*
 * Holds two separately built Options3 instances, each made with the same byte argument 10.
 */
package unnamed;

public abstract class OptionDefaults {
    public static final Options3 DEFAULT_OPTIONS = new Options3((byte) 10);
    public static final Options3 FALLBACK_OPTIONS = new Options3((byte) 10);
}
