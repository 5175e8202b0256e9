package unnamed;

// An ads listener built over a SourceHolder.
public final class FilterTask {
    public final SourceHolder source;

    public FilterTask(SourceHolder source) {
        this.source = source;
    }
}
