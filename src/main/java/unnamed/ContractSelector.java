/*
 * Handles back-gesture events for a BackCallbackDispatcher as a one-argument Kotlin function whose
 * behaviour is fixed by the kind byte. Kind 0 starts a gesture. It picks the most recently added
 * enabled callback, cancels any gesture already in progress on the owner, records the pick as the
 * in-progress callback and forwards the start event to it. Any other kind forwards a progress
 * event to the in-progress callback, or to the newest enabled one when none is recorded.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContractSelector extends Lambda implements Function1
{
    public final BackCallbackDispatcher owner;

    public ContractSelector(BackCallbackDispatcher owner, byte kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

    public final byte kind;

    @Override
    public final Object invoke(Object arg)
    {
        OnBackPressedCallback max;
        switch (kind)
        {
            case 0:
            {
                // Last enabled entry, searching from the end
                Stack stateStack = this.owner.callbacks;
                Object found = null;
                // Iterating backwards from count() visits the newest callback first; if none is
                // enabled, found stays null.
                for (ListIterator iterator = stateStack.listIterator(stateStack.count()); iterator.hasPrevious(); ) {
                    Object previousState = iterator.previous();
                    if (((OnBackPressedCallback) previousState).isEnabled()) {
                        found = previousState;
                        break;
                    }
                }
                max = (OnBackPressedCallback) found;
                if (this.owner.inProgressCallback != null)
                {
                    // Called while inProgressCallback still holds the earlier callback, before it
                    // is overwritten below.
                    this.owner.onBackCancelled();
                }
                // Set even when null, so a later progress event with no match falls back to a
                // fresh search.
                this.owner.inProgressCallback = max;
                if (max != null)
                {
                    max.handleOnBackStarted((BackEventCompat) arg);
                }

                return UnitObject.INSTANCE;
            }
            default:
            {
                max = this.owner.inProgressCallback;
                if (max == null)
                {
                    // Uses the same newest-enabled search as kind 0, but the result is not stored
                    // on the owner.
                    Stack stateStack = this.owner.callbacks;
                    Object found = null;
                    for (ListIterator iterator = stateStack.listIterator(stateStack.count()); iterator.hasPrevious(); ) {
                        Object previousState = iterator.previous();
                        if (((OnBackPressedCallback) previousState).isEnabled()) {
                            found = previousState;
                            break;
                        }
                    }
                    max = (OnBackPressedCallback) found;
                }
                if (max != null)
                {
                    max.handleOnBackProgressed((BackEventCompat) arg);
                }

                return UnitObject.INSTANCE;
            }
        }
    }
}
