package unnamed;

/**
 * The ArityFunction interface is used to get the arity of the implementations implementing it.
 */
public interface ArityFunction extends FunctionMarker {
    int getArity();
}
