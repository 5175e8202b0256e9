package unnamed;

import com.briteren.android.bridge.R;

public final class DoubleDummyEffect implements nq0 {
    public final byte kind;
    public final GameHost host;

    public DoubleDummyEffect(GameHost host, byte kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object emit(Object value, n40 continuation) {
        return switch (this.kind) {
            case 0 -> {
                this.host.applyState((SettingsSnapshot) value);
                yield mq2.a;
            }

            default -> {
                SettingsSnapshot settingsSnapshot = (SettingsSnapshot) value;
                HelpTopic helpTopic = settingsSnapshot.helpTopic;
                if (helpTopic != null) {
                    ProfileHolder profileHolder = this.host.getProfileHolder();
                    profileHolder.uiState = AnalysisUiState.copyWith(
                            profileHolder.uiState,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            null,
                            63
                    );
                    String dealId = ((SettingsSnapshot) profileHolder.state.getValue()).deal.id;
                    profileHolder.refresh(dealId);
                    switch (helpTopic) {
                        case ANALYSIS:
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
                            ErrorReporter.unreachable();
                            yield null;
                        }
                    }
                }

                NoDifferenceKind noDifferenceKind = settingsSnapshot.noDifferenceKind;
                if (noDifferenceKind != null && this.host.noDifferenceDialog == null) {
                    int messageId;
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
                            ErrorReporter.unreachable();
                            yield null;
                        }
                    }
                    rh1 dialogBuilder = new rh1(this.host.R());
                    dialogBuilder.r(R.string.double_dummy_analysis_optimal_play_no_difference_alert_title);
                    dialogBuilder.o(messageId);
                    ((t7)dialogBuilder.c).l = false;
                    HostAction okAction = new HostAction(this.host, (byte) 2);
                    dialogBuilder.q(R.string.generic_ok, okAction);
                    y7 dialog = dialogBuilder.a();
                    dialog.show();
                    this.host.noDifferenceDialog = dialog;
                }

                yield mq2.a;
            }
        };
    }
}
