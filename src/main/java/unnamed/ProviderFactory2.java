/*
 * Provider whose get builds one of four clients, chosen by kind: 0 a ServiceClient2 with a
 * session, 1 a ServiceClient2 with a name, 2 a ViewHolder2, any other value a ScheduledClient.
 * Each builder casts the three stored sources to the types it needs, so the sources given must
 * suit the kind. The three-argument constructor fixes kind 1 and takes exactly the types that
 * builder casts to. Every builder uses Priorities.DEFAULT after checking it is non-null.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory2 implements Provider2 {

    public final byte kind;
    public final Provider2 contextSource;
    public final ItemSet thirdSource;
    public final ItemSet secondSource;

    public ProviderFactory2(final Provider2 contextSource,
                            final ItemSet itemSet,
                            final ItemSet secondSource,
                            final byte kind) {
        this.kind = kind;
        this.contextSource = contextSource;
        this.thirdSource = itemSet;
        this.secondSource = secondSource;
    }

    /**
     * secondSource is a ServiceFactory stored in an ItemSet field, so the object passed must be
     * both.
     */
    public ProviderFactory2(final ServiceFactory contextSource,
                            final ServiceFactory secondSource,
                            final ResolverFactory thirdSource) {
        this.kind = 1;
        this.contextSource = contextSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return createServiceClient();
            case 1:
                return createNamedServiceClient();
            default:
                // Kind 2 builds the view holder; 3 and above, and negative values, build the
                // scheduled client.
                return (kind != 2) ? createScheduledClient() : createViewHolder();
        }
    }

    public final ViewHolder2 createViewHolder() {
        Context context = ((ServiceFactory) this.contextSource).getContext();

        Priority priority = Priorities.DEFAULT;
        Check.checkNotNull(priority);

        // Participants come from thirdSource as a provider list; the listeners come from
        // secondSource's lazy get, which runs now, at build time.
        final Set participants = ((ProviderList) this.thirdSource).getProviders();
        final Listeners providersInitializer = (Listeners) ((Lazy) this.secondSource).get();

        return new ViewHolder2(context, priority, participants, providersInitializer);
    }

    public final ScheduledClient createScheduledClient() {
        // The enabled flag reached through contextSource's holder is checked before either lazy
        // source is read.
        Check.checkNotNull(((ConfigFlags) ((SchedulerHolder) this.contextSource).holder.flag).enabled);

        // thirdSource and secondSource are read as lazies for the clock and executor; both get
        // calls run at build time.
        final Params clock = (Params) ((Lazy) this.thirdSource).get();
        final ScheduledExecutorService executor = (ScheduledExecutorService) ((Lazy) this.secondSource).get();
        final Priority priority = Priorities.DEFAULT;
        Check.checkNotNull(priority);

        return new ScheduledClient(clock, executor, priority);
    }

    public final ServiceClient2 createNamedServiceClient() {
        final Priority priority = Priorities.DEFAULT;
        Check.checkNotNull(priority);
        final android.content.Context context = ((ServiceFactory) this.contextSource).getContext();
        final ConfigHolder configHolder = ((ServiceFactory) this.secondSource).getConfig();
        final String str = ((ResolverFactory) this.thirdSource).getName();

        return new ServiceClient2(priority, context, configHolder, str, (byte) 7);
    }

    public final ServiceClient2 createServiceClient() {
        android.content.Context ctx = ((ServiceFactory) this.contextSource).getContext();
        Priority prio = Priorities.DEFAULT;
        Check.checkNotNull(prio);
        // Kind 0 reads thirdSource as a ServiceRef for its session, where kind 1 reads it as a
        // ResolverFactory for a name.
        Session2 session = ((ServiceRef) this.thirdSource).getSession();
        ConfigHolder configHolder = ((ServiceFactory) this.secondSource).getConfig();

        return new ServiceClient2(ctx, prio, session, configHolder);
    }
}
