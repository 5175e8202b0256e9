/*
 * Consumes a Configuration when type is 0 and an Intent for any other type, casting obj to match,
 * and a mismatch throws ClassCastException. Either way it only tells the owner's fragment manager
 * that state is not saved.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ResultConsumer implements androidx.core.util.Consumer {
    public final byte type;
    public final FragmentHost owner;

    public ResultConsumer(FragmentHost owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        byte type = this.type;
        FragmentHost owner = this.owner;

        switch (type) {
            case 0:
                Configuration configuration = (Configuration) obj;
                owner.fragmentManager.noteStateNotSaved();
                return;
            default:
                Intent intent = (Intent) obj;
                owner.fragmentManager.noteStateNotSaved();
                return;
        }
    }
}
