/*
 * Keeps the given map by reference as its only field; nothing here copies or checks it.
 */
package unnamed;

import java.util.Map;

/**
 * The rules text resource of each built-in game variation, handed by the main screen to its base.
 */
public final class RuleExplanationMap {
    // GameVariation -> string resource id
    public final Map explanations;

    public RuleExplanationMap(Map explanations) {
        this.explanations = explanations;
    }
}
