package unnamed;

/** Applied to each listener of a listener set. */
public interface Registrar {
    void registerWith(Object listener);
}
