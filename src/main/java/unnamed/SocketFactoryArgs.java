/*
 * Holds, immutably, everything a connection is built from: the logger, the auth and app check
 * token handlers, the executor that runs connection work, and client details such as the
 * persistence flag, SDK version, application id and SSL cache directory. The constructor only
 * stores its arguments in order, with no checks, so null values pass through unchanged.
 */
package unnamed;

// What Firebase Realtime Database's connection is built with (its ConnectionContext): logger, handlers, run loop and client details.
public final class SocketFactoryArgs {
    public final TypedHolder logger;
    public final ActionHandler authTokenProvider;
    public final ActionHandler appCheckTokenProvider;
    public final Executor2 executor;
    public final boolean persistenceEnabled;
    public final String clientSdkVersion;
    public final String applicationId;
    public final String sslCacheDirectory;

    public SocketFactoryArgs(TypedHolder logger, ActionHandler authTokenProvider, ActionHandler appCheckTokenProvider, Executor2 executor,
            boolean persistenceEnabled, String clientSdkVersion, String applicationId, String sslCacheDirectory) {
        this.logger = logger;
        this.authTokenProvider = authTokenProvider;
        this.appCheckTokenProvider = appCheckTokenProvider;
        this.executor = executor;
        this.persistenceEnabled = persistenceEnabled;
        this.clientSdkVersion = clientSdkVersion;
        this.applicationId = applicationId;
        this.sslCacheDirectory = sslCacheDirectory;
    }
}
