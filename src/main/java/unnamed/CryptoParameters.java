package unnamed;

// Tink's Parameters: the base of every key-parameters class.
public abstract class CryptoParameters {
}
