/*
 * Checked exception type that declares no members beyond those of Exception.
 */
package unnamed;

public final class LoadException extends Exception {
}
