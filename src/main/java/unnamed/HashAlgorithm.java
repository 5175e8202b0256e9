/*
 * The hash functions a signature can name, from SHA1 up to SHA512.
 */
package unnamed;

// Tink's Enums.HashType: the hash a signature uses (only SHA256, SHA384 and SHA512 are accepted).
public enum HashAlgorithm {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512
}
