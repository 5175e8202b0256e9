/*
 * Two constants whose ordinals, 0 and 1, follow declaration order.
 */
package unnamed;

// The keys of the ads SDK's render stage entries.
public enum RenderStage {
    SIGNALS,
    RENDERER
}
