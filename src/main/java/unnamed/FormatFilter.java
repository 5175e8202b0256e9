/*
 * Pairs the selector's state with its parameters. The constructor stores both references as given,
 * so later changes to either object show through.
 */
package unnamed;

// Filters candidate formats by the selector's state and parameters.
public final class FormatFilter {
    public final TrackSelectorState state;
    public final SelectionParameters parameters;

    public FormatFilter(TrackSelectorState state, SelectionParameters parameters) {
        this.state = state;
        this.parameters = parameters;
    }
}
