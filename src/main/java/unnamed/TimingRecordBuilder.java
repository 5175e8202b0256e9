/*
 * Builder wrapper around a record's default instance, which it passes up to BaseWrapper.
 */
package unnamed;

// TimingRecord's builder: fills a new record through TimingRecord's setters.
public final class TimingRecordBuilder extends BaseWrapper {
    public TimingRecordBuilder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }
}
