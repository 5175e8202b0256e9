package unnamed;

/**
 * The JSON reader's reflection support for record classes, which Android does not have.
 */
public class Reflector {
}
