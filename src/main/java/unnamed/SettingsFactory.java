package unnamed;

// Supplies an ads request's settings; dependency is what its kind's case reads.
public class SettingsFactory implements ItemSet {
    public final Object dependency;
    public final byte kind;

    public SettingsFactory(Object dependency, byte kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    public RequestSettings create() {
        return new RequestSettings();
    }

    @Override
    public Object get() {
        return create();
    }
}
