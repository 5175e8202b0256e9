/*
 * Delegates both steps of the contract to one StartActivityForResult held by each instance,
 * whatever the kind; the caller's intent is launched as it is, and the result code and data come
 * back as an ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An activity result contract chosen by kind. Only kind 3 is used: start an activity for its
 * result (AndroidX's StartActivityForResult), as the Play Games screens are launched.
 */
public final class ResultContract extends ActivityResultContract<Intent, ActivityResult> {
    /**
     * Stored but not read by either method, so every kind behaves the same.
     */
    public final byte kind;
    private final ActivityResultContracts.StartActivityForResult delegate =
            new ActivityResultContracts.StartActivityForResult();

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // A pass-through: the delegate wraps resultCode and intent, and nothing here checks for
        // RESULT_OK.
        return delegate.parseResult(resultCode, intent);
    }
}
