/*
 * On an OK close, restarts the host's activity with the host fragment's arguments plus the chosen
 * contract and an empty trick list.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Acts on the set-contract dialog: on OK the analysis opens again on the same deal with the picked
 * contract, from the first trick.
 */
public final class ContractDialogListener {
    public final Fragment host;
    public final ContractChooser chooser;
    public final byte kind;

    public ContractDialogListener(Fragment host, ContractChooser chooser, byte kind) {
        this.host = host;
        this.chooser = chooser;
        this.kind = kind;
    }

    public final void onClose(boolean ok) {
        // Any other close does nothing, leaving the current analysis as it is.
        if (!ok) {
            return;
        }
        FragmentActivity activity = host.requireActivity();
        // Copies the arguments so the new keys don't change the running fragment's own bundle.
        Bundle args = new Bundle(host.requireArguments());
        args.putSerializable("ARG_CONTRACT", chooser.contract);
        // The recorded play belongs to the old contract, so none is replayed
        args.putSerializable("ARG_TRICKS", new ArrayList());
        // A fresh intent for the same activity class, followed by finish, replaces the screen
        // instead of stacking a second copy.
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtras(args);
        activity.startActivity(intent);
        activity.finish();
    }
}
