/*
 * Value object for review rendering that holds which player index is drawn at the bottom.
 * Equality, hash and text form all depend on that one int.
 */
package unnamed;

public final class ReviewRenderContext implements RenderContext {
    public final int bottomPlayerIndex;

    public ReviewRenderContext(int bottomPlayerIndex) {
        this.bottomPlayerIndex = bottomPlayerIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewRenderContext)) {
            return false;
        }

        ReviewRenderContext that = (ReviewRenderContext) other;
        // Equal exactly when the bottom indices match; for example, contexts built with 1 and 1
        // are equal, and contexts built with 1 and 2 are not.
        return this.bottomPlayerIndex == that.bottomPlayerIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bottomPlayerIndex);
    }

    @Override
    public final String toString() {
        return StringConcat.join("ReviewRenderContext(bottomPlayerIndex=", this.bottomPlayerIndex, ")");
    }
}
