package unnamed;

import android.view.View;

/**
 * A click listener for an {@link ActionFragment}. Type 0 disables the fragment's buttons,
 * removes the fragment and confirms on its host; any other type selects option 0 on the host.
 */
public final class FragmentClickListener implements View.OnClickListener {
	public final ActionFragment fragment;
	public final byte type;

	public FragmentClickListener(ActionFragment fragment, byte type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v){
		switch (type){
			case 0:
				{
					fragment.views.primaryButton.setEnabled(false);
					fragment.views.secondaryButton.setEnabled(false);
					final FragmentRegistry registry = fragment.getFragmentRegistry();
					final FragmentTransactionRecord transaction = new FragmentTransactionRecord(registry);
					transaction.detachFragment(fragment);
					transaction.commitChanges(true);
					((ActionHost) (HostCallbacks) fragment.host).onConfirm();
				}
				return;
			default:
				((ActionHost) (HostCallbacks) fragment.host).onSelect(0);
		}
	}
}
