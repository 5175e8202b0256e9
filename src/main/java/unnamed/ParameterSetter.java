/*
 * Passes each setProgress call, with its index and value, to Handle.updateProgress for the same
 * handle given to the superclass.
 */
package unnamed;

public final class ParameterSetter extends TaggedHolder2 {
    public final Handle owner;

    public ParameterSetter(Handle handle) {
        super(handle);
        this.owner = handle;
    }

    @Override
    public void setProgress(int n, float f) {
        Handle.updateProgress(this.owner, n, f);
    }
}
