/*
 * Final BaseWrapper subclass that only hands its configuration bundle to the superclass.
 */
package unnamed;

public final class ForwardingSink extends BaseWrapper {

    public ForwardingSink(ConfigurationBundle bundle) {
        super(bundle);
    }
}
