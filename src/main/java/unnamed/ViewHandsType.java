/*
 * Two choices: DEFAULT has ordinal 0 and SHOW_ALL has ordinal 1.
 */
package unnamed;

/**
 * Whether the other players' hands are shown face up.
 */
public enum ViewHandsType {
    DEFAULT,
    SHOW_ALL;
}
