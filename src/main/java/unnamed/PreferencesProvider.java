/*
 * Lazily produces a storage handle from the context. Mode 0 returns a file from FileUtils whose
 * name is the PreferencesConfig's name with ".preferences_pb" appended. Any other mode opens the
 * SharedPreferences named by data.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda implements Function0 {
    public final Context context;
    /**
     * The type of data must match mode: a PreferencesConfig for mode 0 and a String otherwise. A
     * mismatch fails with a ClassCastException in invoke.
     */
    public final Object data;
    public final byte mode;

    public PreferencesProvider(Context context, Object data, byte kind) {
        super(0);
        this.mode = kind;
        this.context = context;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Object data = this.data;
        Context context = this.context;
        switch (mode) {
            case 0:
                return FileUtils.getFile(context, ((PreferencesConfig) data).name.concat(".preferences_pb"));
            default:
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences((String) data, 0);
                return sharedPreferences;
        }
    }
}
