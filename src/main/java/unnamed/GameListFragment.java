package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A list of the maker's games (GameEntry) with the computer level and game settings chosen on it;
 * a row tap opens the game through GameLauncher.
 */
public final class GameListFragment extends BaseFragment {
    // The chosen computer level's index, the first one until the user picks.
    public final MutableStateFlow levelIndex = StateFlowKt.MutableStateFlow(0);
    // The chosen game settings; none until they are loaded.
    public final MutableStateFlow gameConfig = StateFlowKt.MutableStateFlow(null);
}
