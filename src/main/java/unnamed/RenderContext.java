package unnamed;

/**
 * A game's own part of a table's render context (e.g. the reviewed player's seat).
 */
public interface RenderContext {
}
