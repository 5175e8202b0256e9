package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class GameVariationSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ValueContext spinnerHolder;

    public final GameVariationHost fragment;

    public GameVariationSelectedListener(ValueContext spinnerHolder, GameVariationHost fragment) {
        this.spinnerHolder = spinnerHolder;
        this.fragment = fragment;
    }

    /**
     * Saves the chosen string under "gameVariation". If any custom game types exist, it re-applies
     * the settings for the current type. It always refreshes the host.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        view.getClass();
        ValueContext holder = this.spinnerHolder;
        ArrayList values = (ArrayList) holder.spinnerValues;
        // With a null list, q61.z reports the field name, and throw null keeps this branch from
        // falling through.
        if (values == null) {
            q61.z("spinnerValues");
            throw null;
        } else {
            // position indexes spinnerValues, so the list order must match the adapter order.
            String gameVariation = (String) values.get(position);
            AppFlags flags = AppFlags.INSTANCE;
            Lists.preferences();
            SharedPreferences.Editor editor = Lists.settings().sharedPreferences().edit();
            editor.getClass();
            editor.putString("gameVariation", gameVariation);
            // apply() writes to disk asynchronously, but readers of the same SharedPreferences see
            // the new value at once.
            editor.apply();
            Lists.preferences();
            if (!Lists.preferences().gameSettings.gameType.getCustomGameTypes().isEmpty()) {
                AppPreferences preferences = Lists.preferences();
                GameVariation gameType = preferences.currentGameType();
                gameType.getClass();
                GameTypeSettings settings;
                // A custom type uses its stored settings. Any other type gets fresh
                // GameTypeSettings built from the current type.
                if (gameType.getCustomGameTypes().contains(gameType)) {
                    settings = preferences.settingsFor(preferences.keyOf(preferences.currentGameType()));
                } else {
                    GameTypeSettingsFactory factory = Lists.settings().gameTypeSettingsFactory;
                    GameVariation current = preferences.currentGameType();
                    factory.getClass();
                    current.getClass();
                    settings = new GameTypeSettings(current);
                }
                preferences.applySettings(settings);
            }

            this.fragment.refresh();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
