/*
 * An immutable bundle of four values given at construction. participants is stored as given, not
 * copied, so later changes to that set show here.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

// The ads SDK's signal view holder: its context, priority, participants and their initializer.
public final class ViewHolder2 {
    public final Context context;
    public final Priority priority;
    public final Set participants;
    public final Listeners initializer;

    public ViewHolder2(Context context, Priority priority, Set participants, Listeners initializer) {
        this.context = context;
        this.priority = priority;
        this.participants = participants;
        this.initializer = initializer;
    }
}
