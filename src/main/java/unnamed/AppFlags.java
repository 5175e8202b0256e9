/*
 * Base Application that stores itself in INSTANCE when constructed, then creates its billing
 * manager and sound manager in onCreate. Other code reaches the running app through INSTANCE; for
 * example, AppPreferencesProvider reads settings from it. settings is never assigned here, so it
 * stays null until other code sets it.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Base of the application class: the process-wide instance, the settings it was started with and
 * the billing manager that holds the stored entitlements.
 */
public abstract class AppFlags extends Application {
    // The running application; set in the constructor, so it is there before any onCreate.
    public static AppFlags INSTANCE;

    public final AppInitializer initializer;
    public AppPreferences settings;
    /**
     * Created in onCreate with this application; null before then.
     */
    public BillingManager billingManager;
    // Set up in onCreate, before any table plays a sound.
    public SoundManager soundManager;
    /**
     * engines and gameInterface exist as soon as the object does, unlike the fields filled in
     * onCreate.
     */
    public final Engines engines = new Engines();
    // The game played (kind 2: bridge) and its engines.
    public final GameInterface gameInterface = new GameInterface((byte) 2);

    public AppFlags(AppInitializer initializer) {
        this.initializer = initializer;
        INSTANCE = this;
    }

    // The settings the application was started with (the current game's options among them).
    public final AppPreferences getPreferences() {
        return settings;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both managers are made only after super.onCreate, so they see a fully started
        // Application.
        billingManager = new BillingManager(this);
        soundManager = new SoundManager();
    }

    // Bridge draws every card with the default artwork, whatever the options, contract or encoding.
    public final CardPresentation createCardPresentation(BaseSettings options, Contract contract, CardEncoding encoding) {
        return CardPresentation.DEFAULT;
    }

    // The app's own preference file (start-up bookkeeping), beside the settings' file.
    public final SharedPreferences getAppPreferences() {
        // MODE_PRIVATE lets only this app read the file; the file's name comes from
        // PreferenceNames.getDefaultName.
        return getSharedPreferences(PreferenceNames.getDefaultName(this), MODE_PRIVATE);
    }
}
