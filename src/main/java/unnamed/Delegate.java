package unnamed;

/**
 * The ad-service client that a call was made through.
 */
public class Delegate {
}
