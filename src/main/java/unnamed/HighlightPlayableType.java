/*
 * Three-way setting: dimming off, dimming on, or dimming on and animated.
 */
package unnamed;

/**
 * Whether unplayable cards in the hand are dimmed, and whether the dimming is animated.
 */
public enum HighlightPlayableType {
    NO,
    YES,
    YES_ANIMATE;
}
