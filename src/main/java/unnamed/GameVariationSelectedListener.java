/*
 * Responds to a spinner selection by saving the chosen game variation string under the
 * "gameVariation" preference key, then reapplying game settings and refreshing the main screen.
 * The selected position indexes the binding's spinnerValues list, so that list has to be set
 * before any selection arrives. When the current settings hold custom game types, it picks either
 * the stored custom settings for the current type or a new BridgeGameConfig built from it, and
 * passes them to applySettings. Clearing the selection does nothing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class GameVariationSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ScoresBinding spinnerHolder;

    public final BaseActivity fragment;

    public GameVariationSelectedListener(ScoresBinding spinnerHolder, BaseActivity fragment) {
        this.spinnerHolder = spinnerHolder;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ScoresBinding holder = this.spinnerHolder;
        ArrayList values = (ArrayList) holder.spinnerValues;
        // With a null list, StringUtil.throwUninitialized reports the field name, and throw null keeps this branch from
        // falling through.
        if (values == null) {
            StringUtil.throwUninitialized("spinnerValues");
            throw null;
        } else {
            // The spinner position is used directly as an index into spinnerValues, so the list
            // and the spinner's items are expected to share order.
            String gameVariation = (String) values.get(position);
            AppFlags flags = AppFlags.INSTANCE;
            Lists.getPreferences();
            SharedPreferences.Editor editor = Lists.getPreferences().preferences.edit();
            editor.getClass();
            editor.putString("gameVariation", gameVariation);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the reads below already see the new value.
            editor.apply();
            Lists.getPreferences();
            if (!Lists.getPreferences().gameSettings.gameVariation.getCustomGameTypes().isEmpty()) {
                AppPreferences preferences = Lists.getPreferences();
                GameVariation gameType = preferences.getGameType();
                gameType.getClass();
                BridgeGameConfig settings;
                // A custom type uses its stored settings. Any other type gets fresh
                // settings built from the current type.
                if (gameType.getCustomGameTypes().contains(gameType)) {
                    settings = preferences.getCustomGameSettings(preferences.indexOfCustomGameType(preferences.getGameType()));
                } else {
                    ConfigParser factory = Lists.getParsers().jsonParser;
                    GameVariation current = preferences.getGameType();
                    factory.getClass();
                    current.getClass();
                    settings = new BridgeGameConfig(current);
                }
                // Both branches end here, so the chosen settings replace the active ones only when
                // custom types exist.
                preferences.applySettings(settings);
            }

            // The screen refresh runs on every selection, whether or not settings were reapplied.
            this.fragment.refreshMainScreen();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
