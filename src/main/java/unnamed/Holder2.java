package unnamed;

/**
 * A fragment's pending transition effect; the animator callbacks only name it in the log.
 */
public class Holder2 {
}
