/*
 * Two constants, YES and NO, in that order.
 */
package unnamed;

/**
 * Whether Puppet Stayman is played.
 */
public enum PuppetStaymanType {
    YES,
    NO;
}
