/*
 * Declares a final Subtype subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultSubtype extends Subtype {
}
