/*
 * Collects matchpoint entries from a flow and acts on each one by its kind: launch the request,
 * handle a new deal sequence, or show the schema-changed message. emit returns Unit directly and
 * does not suspend.
 */
package unnamed;

import com.briteren.android.bridge.MainActivity;
import com.briteren.android.bridge.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Handles the main screen's matchpoint messages: starts the game, or first asks the user when the
 * deal sequence or the server's data changed.
 */
public final class ActivityHandler implements FlowCollector {
    public final MainActivity activity;
    public final byte kind;

    public ActivityHandler(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        MatchpointEntry entry = (MatchpointEntry) value;
        switch (entry.kind) {
            case MatchpointEntry.LAUNCH:
                // Both conditions must hold; because && stops at the first false, consumeMessage
                // is called only while the screen is active.
                if (activity.isScreenActive() && activity.getViewModel().consumeMessage(entry)) {
                    activity.launchGame(entry.request);
                }
                break;
            case MatchpointEntry.NEW_SEQUENCE:
                // A game of the old sequence is dropped only after the user agreed.
                if (Lists.getPreferences().preferences.getString(entry.request.getSavedGameName(), null) != null) {
                    DialogBuilder builder = new DialogBuilder(activity);
                    builder.setTitle(R.string.matchpoint_new_sequence_title);
                    builder.setMessage(R.string.matchpoint_new_sequence_message);
                    // Not cancelable, so the dialog closes only through its OK button.
                    builder.params.cancelable = false;
                    // The listener gets the same entry, request, preferences, sequence id and
                    // schema version as the direct call in the else branch.
                    builder.setPositiveButton(R.string.generic_ok, new MainActivityClickListener(activity, entry,
                            entry.request, entry.prefs, entry.dealSequenceId, entry.schemaVersion));
                    AppAlertDialog dialog = builder.create();
                    // Kept on the activity as its current alert dialog before it is shown.
                    activity.alertDialog = dialog;
                    dialog.show();
                } else {
                    MainActivity.resetSequenceAndLaunch(activity, entry, entry.request, entry.prefs,
                            entry.dealSequenceId, entry.schemaVersion);
                }
                break;
            // Every kind other than LAUNCH and NEW_SEQUENCE gets the schema-changed message.
            default:
                activity.showMessageDialog(entry, R.string.matchpoint_schema_changed_title,
                        R.string.matchpoint_schema_changed_message);
                break;
        }
        return Unit.INSTANCE;
    }
}
