/*
 * Fragment base that carries an ad host, null until assigned, and an info object created with the
 * fragment and never replaced.
 */
package unnamed;

import androidx.fragment.app.Fragment;

// A fragment that hosts ads; it reports the values it observes.
public class HostFragment extends Fragment {
    public AdHost adHost;
    public final HostInfo info = new HostInfo();

    public AdHost getAdHost() {
        return adHost;
    }

    public HostInfo getInfo() {
        return info;
    }
}
