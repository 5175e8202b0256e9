package unnamed;

// Provides what its ads module holds.
public class ModuleHolder implements Provider2 {
    public final AdsModule holder;

    public ModuleHolder(AdsModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder;
    }
}
