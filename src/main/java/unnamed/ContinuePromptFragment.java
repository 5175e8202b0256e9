/*
 * Shows a caller-chosen layout and wires its continue button so that one tap disables the button,
 * queues the fragment's removal and then calls onContinue.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.briteren.android.bridge.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A prompt that waits for the continue button: its layout is given by the caller and holds a
 * continue_button. On a tap the prompt removes itself and runs onContinue.
 */
public final class ContinuePromptFragment extends BaseFragment {
    // Set by the caller right after the prompt is added.
    public Function0<Unit> onContinue;

    public ContinuePromptFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.findViewById(R.id.continue_button).setOnClickListener(v -> {
            // Disabling first stops a quick second tap from queueing another remove and running
            // onContinue twice.
            v.setEnabled(false);
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
            // onContinue runs once the commit is queued, not once the fragment is gone; a null
            // callback is simply skipped.
            if (onContinue != null) {
                onContinue.invoke();
            }
        });
    }
}
