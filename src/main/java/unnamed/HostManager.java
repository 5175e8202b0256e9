package unnamed;

import androidx.fragment.app.FragmentManager;

// A host's own fragment manager (fragment's FragmentManagerImpl, which is package-private there).
public final class HostManager extends FragmentManager {
}
