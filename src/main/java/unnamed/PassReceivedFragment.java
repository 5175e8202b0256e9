/*
 * Inflates the prompt, keeps its root and continue button in a binding, and wires the button once
 * the view exists. The binding is set in onCreateView, used in onViewCreated and cleared in
 * onDestroyView, so it is non-null only between those callbacks.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.briteren.android.bridge.R;

/**
 * The prompt the play screen shows while the cards received in a pass are dimmed; its continue
 * button (ClickListener kind 18) removes it and lets the play screen move on.
 */
public final class PassReceivedFragment extends BaseFragment {
    public PassReceivedBinding binding;

    public PassReceivedFragment() {
        // The same layout id also goes to the base class.
        super(R.layout.pass_received_prompt);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parentView) {
        // Passing false keeps the inflater from attaching the root to parentView; the returned
        // view is handed back instead.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.pass_received_prompt, parentView, false);
        this.binding = new PassReceivedBinding(root, (Button) root.findViewById(R.id.pass_received_continue));
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the old views, so any later use of it throws
        // NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Relies on onCreateView having set the binding; the kind byte 18 selects what
        // ClickListener does with this fragment.
        this.binding.continueButton.setOnClickListener(new ClickListener(this, (byte) 18));
    }
}
