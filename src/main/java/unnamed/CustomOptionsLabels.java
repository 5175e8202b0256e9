/*
 * Immutable pair of display strings for one custom game slot, stored as given.
 */
package unnamed;

/**
 * The name and rules text shown for one custom game slot.
 */
public final class CustomOptionsLabels {
    public final String name;
    public final String rulesExplanation;

    public CustomOptionsLabels(String name, String rulesExplanation) {
        this.name = name;
        this.rulesExplanation = rulesExplanation;
    }
}
