package unnamed;

// Tink's Key: the base of every key class.
public abstract class CryptoKey {
}
