/*
 * Returns the shared UnitObject instance; a null or non-Item argument throws.
 */
package unnamed;

public final class UnitEmitter implements Emitter {
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Item) obj).getClass();
        return UnitObject.INSTANCE;
    }
}
