/*
 * Builds one object from a single lazily supplied dependency on each get() call, choosing what to
 * build by the mode byte. The result can be an adapter or wrapper around the dependency, a
 * scheduled executor, or a file path under a supplied directory. Nothing is cached here, so each
 * call constructs a fresh result and calls provider.get() again.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ProviderFactory3 implements Provider2 {
    public final byte mode;
    public final Lazy provider;

    public ProviderFactory3(Lazy lazy, byte b) {
        this.mode = b;
        this.provider = lazy;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        Object result;
        ScheduledExecutor scheduledExecutor;
        switch (this.mode) {
            case 0:
                result = new TypedTaskSource((String) this.provider.get(), (byte) 6);
                break;
            case 1:
                result = new Network((SourceHolder) this.provider.get());
                break;
            case 2:
                result = new FilterTask((SourceHolder) this.provider.get());
                break;
            case 3:
                result = new ResultTask((ZipCache) this.provider.get());
                break;
            case 4:
                result = new CallbackExecutorPair((ProviderSource) this.provider.get(), Priorities.callbackExecutor);
                break;
            case 5:
                // Builds a single-thread scheduled pool with the supplied ThreadFactory; the
                // unconfigurable wrapper stops callers from casting it back to change pool
                // settings.
                ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, (ThreadFactory) this.provider.get()));
                Preconditions2.checkNotNull(service);
                result = service;
                break;
            case 6:
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.provider.get();
                // Pairs the supplied scheduler with the shared default executor, which must be
                // non-null.
                Executor2 executor2 = Priorities.defaultExecutor;
                Preconditions2.checkNotNull(executor2);
                scheduledExecutor = new ScheduledExecutor(scheduledExecutorService, executor2);
                result = scheduledExecutor;
                break;
            case 7:
                // Modes 7 and 8 build the same wrapper.
                result = new ClientWrapper2((ClientFactory2) this.provider.get());
                break;
            case 8:
                result = new ClientWrapper2((ClientFactory2) this.provider.get());
                break;
            case 9:
                result = new ZipAdapter((FileHolder) this.provider.get());
                break;
            case 10:
                result = new EncryptedChunkWriter((Logger2) this.provider.get());
                break;
            case 11:
                // Modes 11 and 14 resolve under the same path built from the supplied directory,
                // differing only in the .tmp suffix.
                result = new File(new File((File) this.provider.get(), ""), "pcam.jar.tmp");
                break;
            case 12:
            // Modes 12 and 13 build the same path.
            case 13:
                result = new File(new File((File) this.provider.get(), ""), "");
                break;
            case 14:
                result = new File(new File((File) this.provider.get(), ""), "pcam.jar");
                break;
            case 15:
                result = new SignalFilterImpl((Logger2) this.provider.get());
                break;
            case 16:
                // The dependency is still fetched, although only an EmptyHolder2 is returned.
                this.provider.get();
                result = new EmptyHolder2();
                break;
            default:
                // Any mode above 16 or below 0 yields a ContextWrapper.
                result = new ContextWrapper((ContextProvider) this.provider.get());
                break;
        }
        return result;
    }
}
