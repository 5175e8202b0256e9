/*
 * onClick casts the held fragment to StatisticsPromptFragment, so any other fragment type throws
 * ClassCastException. It then launches a coroutine in that fragment's lifecycle scope on the io
 * dispatcher. The work is a StatisticsState wrapping a StatisticsUpdater for the same fragment,
 * and the deleting and redrawing happen there.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * A dialog button's answer on behalf of a fragment, by kind. 10: the statistics screen's clear
 * confirmation; the game type's statistics are deleted and the emptied table is shown.
 */
public final class FragmentDialogListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final byte kind;

    public FragmentDialogListener(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StatisticsPromptFragment statistics = (StatisticsPromptFragment) fragment;
        CoroutineLauncher.launch(PackageUtils.getLifecycleScope(statistics), CoroutineDispatchers.io, null,
                new StatisticsState(new StatisticsUpdater(statistics), null, (byte) 0), 2);
    }
}
