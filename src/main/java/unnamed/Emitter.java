package unnamed;

public interface Emitter {

    Object emit(Object value, Continuation continuation);
}
