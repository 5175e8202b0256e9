/*
 * Two-valued option a game setting picks for Texas transfers.
 */
package unnamed;

/**
 * Whether Texas transfers are played.
 */
public enum TexasTransferType {
    YES,
    NO;
}
