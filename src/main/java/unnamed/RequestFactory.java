package unnamed;

/**
 * The request a SessionFactory makes its task from. SessionFactory uses only the type.
 */
public class RequestFactory {
}
