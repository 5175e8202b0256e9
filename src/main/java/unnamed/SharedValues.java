/*
 * instance is created eagerly when the class loads and is the only one made here.
 */
package unnamed;

/**
 * The bundled ads SDK's shared singleton: its providers read it before building their value,
 * so that it is set up first.
 */
public final class SharedValues {
    public static final SharedValues instance = new SharedValues();
}
