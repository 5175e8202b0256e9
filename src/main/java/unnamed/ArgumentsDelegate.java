/*
 * Reads the fragment's arguments bundle only when invoked and picks the key by kind;
 * requireArguments throws IllegalStateException if the fragment has no arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

// Lazy fragment arguments of the win animation: kind 0 the deck, 1 the duration; kind 25 the cards the game-over prompt hands on.
public final class ArgumentsDelegate implements Action {
    public final Fragment fragment;
    public final byte kind;

    public ArgumentsDelegate(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 and 1, not only 25, reads ARG_CARDS.
        switch (kind) {
            case 0:
                return (List) fragment.requireArguments().getSerializable("ARG_DECK");
            case 1:
                // Boxed to a Long; a missing key gives 0.
                return fragment.requireArguments().getLong("ARG_DURATION");
            default:
                return (List) fragment.requireArguments().getSerializable("ARG_CARDS");
        }
    }
}
