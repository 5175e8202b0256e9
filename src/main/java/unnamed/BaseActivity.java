/*
 * Builds the main menu from the main layout inside the shared content container, ties the
 * game-type and computer-level spinners to the stored preferences, and sends the Play and Resume
 * buttons to the play screen. Subclasses decide what Play starts and how the screen refreshes.
 * refreshMainScreen runs on each resume and after each change of game type. The binding and the
 * spinner helpers hold nothing until onCreate has run.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;

import com.briteren.android.bridge.BridgePlayActivity;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.preferences.MainPreferencesActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Base of the main menu screen: shows the main layout, fills the game-type and computer-level
 * choosers, and starts or resumes the game; the screen itself refreshes its texts and decides how
 * Play starts.
 */
public abstract class BaseActivity extends PreferencesActivityBase {
    public final RuleExplanationMap ruleExplanationMap;
    /**
     * Maps a computer-level spinner position to the preset levels at the same index; onCreate
     * fills it.
     */
    public final PositionIndexMapper positionIndexMapper = new PositionIndexMapper();
    /**
     * Keeps the game-type spinner's built-in lists, its working copies and its adapter in one
     * place.
     */
    public final ScoresBinding gameTypeSpinnerHelper = new ScoresBinding();
    /**
     * Null until onCreate has inflated the layout.
     */
    private MainBinding binding;
    // True between onResume and onPause: a dialog or a new screen may be started.
    private boolean screenActive;

    public BaseActivity(RuleExplanationMap ruleExplanationMap) {
        this.ruleExplanationMap = ruleExplanationMap;
    }

    // Play: starts a new game, or the daily sequence of a matchpoint variation, with the user in
    // the given seat.
    public abstract void updatePendingDailyVariant(int myPlayerIndex);

    // Brings the screen's texts, choosers and buttons in line with the settings.
    public abstract void refreshMainScreen();

    public final MainBinding getBinding() {
        return binding;
    }

    public final boolean isScreenActive() {
        return screenActive;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The main menu is the first screen: no up arrow in its toolbar.
        initContentView(false);
        // Inflating with a parent attaches the menu to content_container, so main_root can be
        // found only after this call.
        getLayoutInflater().inflate(R.layout.main_activity, (android.view.ViewGroup) findViewById(R.id.content_container));
        binding = new MainBinding(findViewById(R.id.main_root));

        // Game types: the built-in ones; refreshMainScreen adds the custom ones after them.
        ScoresBinding chooser = gameTypeSpinnerHelper;
        // Arrays.asList gives fixed-size lists, so the working lists below are ArrayList copies
        // that custom types can be appended to while the originals stay as built.
        chooser.originalSpinnerValues = Arrays.asList(getResources().getStringArray(R.array.main_game_type_values));
        chooser.originalSpinnerEntries = Arrays.asList(getResources().getStringArray(R.array.main_game_type_entries));
        chooser.spinnerValues = new ArrayList((java.util.List) chooser.originalSpinnerValues);
        chooser.spinnerEntries = new ArrayList((java.util.List) chooser.originalSpinnerEntries);
        chooser.spinner = binding.gameTypeSpinner;
        // The adapter gets its own copy of the entries; a spinner position indexes spinnerValues,
        // so values and entries must stay in the same order.
        chooser.spinnerArrayAdapter = new SpinnerArrayAdapter(this, new ArrayList((java.util.List) chooser.spinnerEntries));
        binding.gameTypeSpinner.setAdapter((SpinnerArrayAdapter) chooser.spinnerArrayAdapter);
        binding.gameTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                String value = (String) ((java.util.List) chooser.spinnerValues).get(position);
                AppPreferences settings = Lists.getPreferences();
                // Selecting the shown type again (as refreshMainScreen does) changes nothing.
                if (!value.equals(settings.getGameType().toString())) {
                    // valueOf throws IllegalArgumentException unless the values array holds
                    // GameVariation constant names.
                    settings.setGameVariation(GameVariation.valueOf(value));
                    refreshMainScreen();
                }
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });

        // Computer levels: one level for every seat, or the custom entry last. The spinner holds a
        // preset's single level ("3" for "3,3,3,3"), as refreshMainScreen looks the stored levels up.
        ArrayList levels = new ArrayList();
        for (String preset : getResources().getStringArray(R.array.preference_computer_level_values)) {
            levels.add(Check.normalizeLevels(preset));
        }
        // Index i of this list is the level for spinner position i, so the two resource arrays
        // must list the presets in the same order.
        positionIndexMapper.positionIndexToComputerLevelList = levels;
        binding.computerLevelSpinner.setAdapter(new SpinnerArrayAdapter(this,
                Arrays.asList(getResources().getStringArray(R.array.preference_computer_levels))));
        binding.computerLevelSpinner.setOnItemSelectedListener(new PreferenceSelectionListener(positionIndexMapper, (byte) 2));

        // The seat is read from the preferences at each click, not once at creation.
        binding.playButton.setOnClickListener(v -> updatePendingDailyVariant(Lists.getPreferences().getPlayAsDirectionOrdinal()));
        // Resume passes no name, so startGame opens the game saved under "gameJson".
        binding.resumeButton.setOnClickListener(v -> startGame(false, null, Lists.getPreferences().getPlayAsDirectionOrdinal()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before refreshMainScreen, so the refresh may already start a dialog.
        screenActive = true;
        refreshMainScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared after super.onPause, so code that checks isScreenActive stops starting dialogs
        // or screens.
        screenActive = false;
    }

    // The options link: opens the settings.
    public final void onActionButtonClick() {
        startActivity(new Intent(this, MainPreferencesActivity.class));
    }

    /**
     * Opens the play screen: a new game when newGame is set, else the game saved under
     * savedGameName ("gameJson" when null).
     */
    public final void startGame(boolean newGame, String savedGameName, int myPlayerIndex) {
        // Example: startGame(false, null, 2) sends EXTRA_START_NEW_GAME false,
        // EXTRA_SAVED_GAME_NAME "gameJson" and EXTRA_MY_PLAYER_INDEX 2.
        Intent intent = new Intent(this, BridgePlayActivity.class);
        intent.putExtra("EXTRA_START_NEW_GAME", newGame);
        intent.putExtra("EXTRA_SAVED_GAME_NAME", savedGameName == null ? "gameJson" : savedGameName);
        intent.putExtra("EXTRA_MY_PLAYER_INDEX", myPlayerIndex);
        startActivity(intent);
    }
}
