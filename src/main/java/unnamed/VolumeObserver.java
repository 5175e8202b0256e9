/*
 * Watches for content changes and turns the current volume of audio stream 3 into a fraction from
 * 0 to 1. When the fraction differs from the last one seen, it stores the new value in the shared
 * VolumeState and sends it to every registered entry's web view. Each send is a JavaScript call to
 * setDeviceVolume with the fraction and that entry's session id. The volume field holds the last
 * value pushed, so repeated change notifications with the same level send nothing.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collection;
import java.util.Collections;

public final class VolumeObserver extends ContentObserver {
    public final AudioManager audioManager;
    public final Context context;
    public final SettingsHolder settingsSource;
    public final VolumeState state;
    /**
     * Starts at 0.0, so a first change that still reads zero volume pushes nothing.
     */
    public float volume;

    public VolumeObserver(Handler handler, Context context, SettingsHolder settingsSource, VolumeState volumeState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.settingsSource = settingsSource;
        this.state = volumeState;
    }

    public final float getVolumeFraction() {
        AudioManager audioManager = this.audioManager;
        int streamVolume = audioManager.getStreamVolume(3);
        int max = audioManager.getStreamMaxVolume(3);
        // For example, volume 7 of 15 gives about 0.467. A maximum or volume of 0 gives 0, and
        // results are capped at 1.
        if (max > 0 && streamVolume > 0) {
            float f = (float) streamVolume;
            return f / max > 1.0f ? 1.0f : f / max;
        }
        return 0.0f;
    }

    public final void pushVolumeToWebViews() {
        float f = this.volume;
        VolumeState volumeState = this.state;
        volumeState.volume = f;
        ConfigRegistry configRegistry = (ConfigRegistry) volumeState.registry;
        // When the state has no registry, the shared ConfigRegistry instance is used and cached on
        // the state for later calls.
        if (configRegistry == null) {
            configRegistry = ConfigRegistry.instance;
            volumeState.registry = configRegistry;
        }
        // The loop goes over a read-only view of the live entries, not over a copy.
        Collection<ListenerEntry> values = Collections.unmodifiableCollection(configRegistry.entries);
        for (ListenerEntry entry : values) {
            JsBridge jsBridge = JsBridge.INSTANCE;
            jsBridge.callMethod(entry.holder.getWebView(), "setDeviceVolume", new Object[]{Float.valueOf(f), entry.holder.sessionId});
        }
    }

    @Override
    public final void onChange(boolean z) {
        super.onChange(z);
        float volumeFraction = getVolumeFraction();
        // Exact float comparison: only a changed fraction is stored and pushed.
        if (volumeFraction != this.volume) {
            this.volume = volumeFraction;
            pushVolumeToWebViews();
        }
    }
}
