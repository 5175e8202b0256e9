/*
 * Immutable record of one track of a format group, offered as a selection candidate. It holds the
 * renderer index, the position within the group, the selection parameters, the int support level,
 * whether mixing is allowed and the filter applied to it, all fixed at construction.
 */
package unnamed;

// One format of a track group as a selection candidate: where it is, its support and the filter.
public final class TrackCandidate {
    public final int rendererIndex;
    public final FormatGroup group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int support;
    public final boolean allowMixed;
    public final FormatFilter filter;

    public TrackCandidate(int rendererIndex, FormatGroup group, int trackIndex, SelectionParameters parameters,
            int support, boolean allowMixed, FormatFilter filter) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.allowMixed = allowMixed;
        this.filter = filter;
    }
}
