/*
 * The identifier is fixed at construction; subclasses may add state to this base.
 */
package unnamed;

// An ads request's scope, named by its identifier.
public class AdScope {
    public final Object identifier;

    public AdScope(Object identifier) {
        this.identifier = identifier;
    }
}
