/*
 * Wrapper whose four reset methods each call ensureMutable and then clear one field of the wrapped
 * instance. Each method casts that instance to RecordMessage, so it must be of that type.
 */
package unnamed;

public final class FieldResetter extends BaseWrapper {
    public final void resetFirst() {
        ensureMutable();
        ((RecordMessage) instance).clearFirst();
    }

    public final void resetSecond() {
        ensureMutable();
        ((RecordMessage) instance).clearSecond();
    }

    public final void resetThird() {
        ensureMutable();
        ((RecordMessage) instance).clearThird();
    }

    public final void resetFourth() {
        ensureMutable();
        ((RecordMessage) instance).clearFourth();
    }

    public FieldResetter(WrapperConfig config) {
        super(config);
    }
}
