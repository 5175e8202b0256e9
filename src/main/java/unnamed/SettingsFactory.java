/*
 * Every call builds a new RequestSettings, through create or through the ItemSet get. The stored
 * dependency, kind and pathFactory play no part in what is built.
 */
package unnamed;

// Supplies an ads request's settings; dependency is what its kind's case reads.
public class SettingsFactory implements ItemSet {
    public final Object dependency;
    public final byte kind;
    // The factory of the paths the dispatch signal's settings are read from; set where the graph wires it.
    public Object pathFactory;

    public SettingsFactory(Object dependency, byte kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    public RequestSettings create() {
        return new RequestSettings();
    }

    @Override
    public Object get() {
        // get only delegates to create, so both entry points hand out a fresh, unshared instance.
        return create();
    }
}
