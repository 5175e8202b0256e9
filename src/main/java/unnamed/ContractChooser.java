/*
 * Turns the dialog's four spinner positions into a Contract kept in the public field; kind is kept
 * but unused.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Spinner;

import com.briteren.android.bridge.R;

/**
 * The contract picked in the play analysis' set-contract dialog (layout analysis_with_contract),
 * shared by its OK button and the listener that acts on it.
 */
public final class ContractChooser {
    public final byte kind;
    public Contract contract;

    public ContractChooser(byte kind) {
        this.kind = kind;
    }

    /**
     * Reads the selected positions and replaces contract. The bid index is level * 5 + strain, so
     * level position 2 with strain position 3 gives Bid.values()[13]. Doubling position 1 sets
     * Contract's third argument, position 2 its fourth, and 0 neither.
     */
    public final void read(Dialog dialog) {
        int level = ((Spinner) dialog.findViewById(R.id.analysis_with_contract_level)).getSelectedItemPosition();
        int strain = ((Spinner) dialog.findViewById(R.id.analysis_with_contract_strain)).getSelectedItemPosition();
        int doubling = ((Spinner) dialog.findViewById(R.id.analysis_with_contract_doubling)).getSelectedItemPosition();
        int declarer = ((Spinner) dialog.findViewById(R.id.analysis_with_contract_declarer)).getSelectedItemPosition();
        // Bids run 1C to 7NT in auction order, five strains a level
        contract = new Contract(Bid.values()[level * 5 + strain], Seat.values()[declarer], doubling == 1, doubling == 2);
    }
}
