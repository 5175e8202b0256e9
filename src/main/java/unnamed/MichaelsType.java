/*
 * Records whether Michaels cue bids are played.
 */
package unnamed;

/**
 * Whether Michaels cue bids are played.
 */
public enum MichaelsType {
    YES,
    NO;
}
