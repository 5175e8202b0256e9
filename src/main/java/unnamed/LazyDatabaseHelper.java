/*
 * Database helper that creates its FrameworkOpenHelper only when a writable database is first
 * requested. close and write-ahead logging changes touch that helper only once it exists.
 */
package unnamed;

import android.content.Context;

public final class LazyDatabaseHelper implements SupportOpenHelper {

    public final Context context;

    public final String databaseName;

    public final DatabaseConfig config;

    public final boolean memoryOnly;

    public boolean writeAheadLoggingEnabled;

    public final Lazy2 delegate;

    /**
     * A null context or configuration throws NullPointerException at getClass; databaseName is
     * stored without a check.
     */
    public LazyDatabaseHelper(Context context2, String databaseName, DatabaseConfig configuration, boolean memoryOnly) {

        context2.getClass();

        configuration.getClass();

        this.context = context2;
        this.databaseName = databaseName;
        this.config = configuration;
        this.memoryOnly = memoryOnly;

        LazyInitializer initializer = new LazyInitializer(this, (byte) 24);
        this.delegate = new Lazy2(initializer);
    }

    @Override // SupportOpenHelper
    public final WritableDatabase getWritableDatabase() {
        FrameworkOpenHelper frameworkOpenHelper = (FrameworkOpenHelper) this.delegate.getValue();
        return frameworkOpenHelper.getDatabase(true);
    }

    /**
     * Checking isInitialized first keeps close from creating a helper only to close it.
     */
    @Override // SupportOpenHelper
    public final void close() {
        Lazy2 lazy = this.delegate;
        if (lazy.isInitialized()) {
            ((FrameworkOpenHelper) lazy.getValue()).close();
        }
    }

    @Override // SupportOpenHelper
    public final String getDatabaseName() {
        return this.databaseName;
    }

    /**
     * Forwards the setting to an existing helper and stores the flag in the field in both cases.
     */
    @Override // SupportOpenHelper
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        Lazy2 lazy = this.delegate;
        if (lazy.isInitialized()) {
            FrameworkOpenHelper frameworkOpenHelper = (FrameworkOpenHelper) lazy.getValue();
            frameworkOpenHelper.setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLoggingEnabled = enabled;
    }
}
