/*
 * Collects flow values, reading each as a SettingsSnapshot, and acts on it according to kind. Kind
 * 0 hands the snapshot straight to the host's renderState. Any other kind treats the snapshot's
 * mode and result as one-off requests. A non-null mode is first removed from the view model's
 * checkpoint and republished, then opens the matching tip prompt. A non-null result opens a
 * non-cancelable alert, and the host's dialog field both guards against and records that alert.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.briteren.android.bridge.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DoubleDummyEffect implements FlowCollector<Object> {
    /**
     * Fixed at construction; only 0 selects rendering, and every other byte value selects the help
     * and alert handling below.
     */
    public final byte kind;
    public final PlayFragment host;

    public DoubleDummyEffect(PlayFragment host, byte kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return switch (this.kind) {
            case 0 -> {
                this.host.renderState((SettingsSnapshot) value);
                yield Unit.INSTANCE;
            }

            default -> {
                SettingsSnapshot settingsSnapshot = (SettingsSnapshot) value;
                // A null mode skips the help step entirely and goes straight to the result check.
                HelpTopic helpTopic = settingsSnapshot.getMode();
                if (helpTopic != null) {
                    ProfileHolder profileHolder = this.host.getViewModel();
                    // Kotlin's copy(mode = null): every other field kept
                    Checkpoint checkpoint = profileHolder.getCheckpoint();
                    // The checkpoint is replaced before the publish call below, so that call runs
                    // after the help topic is already gone from the checkpoint.
                    profileHolder.setCheckpoint(checkpoint.copy(
                            checkpoint.getPosition(),
                            checkpoint.getPhase(),
                            checkpoint.getPickIndex(),
                            checkpoint.getMyPickIndex(),
                            checkpoint.getSideTricks(),
                            checkpoint.getResult(),
                            null
                    ));
                    // Published again with the help cleared, so it shows once
                    profileHolder.publish(profileHolder.getState().getValue().getDeal().cardValues);
                    switch (helpTopic) {
                        case ANALYSIS:
                            // Each topic passes its own distinct key string with its own title and
                            // message resources.
                            TipPrompts.show(
                                    this.host.P(),
                                    "showDoubleDummyAnalysisHelp",
                                    R.string.tip_prompt_double_dummy_analysis_help_title,
                                    R.string.tip_prompt_double_dummy_analysis_help_message
                            );
                            break;
                        case DIFFERENCE:{
                            TipPrompts.show(
                                    this.host.P(),
                                    "showOptimalPlayDifferenceHelp",
                                    R.string.tip_prompt_optimal_play_difference_help_title,
                                    R.string.tip_prompt_optimal_play_difference_help_message
                            );
                            break;
                        }

                        default: {
                            // Any HelpTopic other than ANALYSIS and DIFFERENCE reaches this
                            // branch.
                            Assertions.unreachable();
                            yield null;
                        }
                    }
                }

                NoDifferenceKind noDifferenceKind = settingsSnapshot.getResult();
                // While the host's dialog field is non-null, a snapshot with a result shows no new
                // alert, so alerts never stack.
                if (noDifferenceKind != null && this.host.dialog == null) {
                    int messageId;
                    // Four result kinds map to four messages under one shared title; for example,
                    // MY_NONE selects the your-play no-difference message.
                    switch (noDifferenceKind) {
                        case NO_NEXT:
                            messageId = R.string.double_dummy_analysis_optimal_play_no_next_difference_alert_message;
                            break;
                        case MY_NO_NEXT:
                            messageId = R.string.double_dummy_analysis_optimal_play_your_play_no_next_difference_alert_message;
                            break;
                        case NONE:
                            messageId = R.string.double_dummy_analysis_optimal_play_all_play_no_difference_alert_message;
                            break;
                        case MY_NONE:
                            messageId = R.string.double_dummy_analysis_optimal_play_your_play_no_difference_alert_message;
                            break;
                        default: {
                            Assertions.unreachable();
                            yield null;
                        }
                    }
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.host.R());
                    dialogBuilder.setTitle(R.string.double_dummy_analysis_optimal_play_no_difference_alert_title);
                    dialogBuilder.setMessage(messageId);
                    // With cancel disabled, back presses and outside touches do not dismiss the
                    // alert, so the OK button handled by HostAction is the way out.
                    dialogBuilder.setCancelable(false);
                    HostAction okAction = new HostAction(this.host, (byte) 2);
                    dialogBuilder.setPositiveButton(R.string.generic_ok, okAction);
                    AlertDialog dialog = dialogBuilder.create();
                    dialog.show();
                    // Stored only after show, so the guard above sees this alert on every later
                    // emit.
                    this.host.dialog = dialog;
                }

                yield Unit.INSTANCE;
            }
        };
    }
}
