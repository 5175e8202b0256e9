package unnamed;

// Provides an ads module's settings; component and holder are the same module.
public class SchedulerHolder implements Provider2 {
    public final ModuleConfig component;
    public final ModuleConfig holder;

    public SchedulerHolder(ModuleConfig module) {
        this.component = module;
        this.holder = module;
    }

    public int count() {
        return holder.count;
    }

    @Override
    public Object get() {
        return holder;
    }
}
