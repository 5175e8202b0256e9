/*
 * An interface with one method, so verifiers elsewhere are written as lambdas.
 */
package unnamed;

// Protobuf's Internal.EnumVerifier: whether a stored number is one of the enum's values.
public interface EnumValueVerifier {
    boolean isInRange(int number);
}
