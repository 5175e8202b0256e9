/*
 * Lazily creates and caches one Backend per name. getBackend asks the registry built in the
 * constructor for a factory, builds a BackendContext from the Pipeline's app context, its two
 * clocks and the name, then stores the result. The lookup, the creation and the read all happen
 * under the instance lock.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
   public final HashMap backends = new HashMap();
   public final HandView factoryRegistry;
   public final Pipeline config;

   public BackendRegistry(Context context, Pipeline config) {
      HandView registry = new HandView(context, (byte)12);
      this.factoryRegistry = registry;
      this.config = config;
   }

   // Returns the cached backend for the name, creating it on first request; null when no factory exists.
   public final Backend getBackend(String name) {
      Backend backend;
      synchronized (this) {
         if (!this.backends.containsKey(name)) {
            CctBackendFactory factory = this.factoryRegistry.findFactory(name);
            // A name with no factory is not cached, so each later call for it repeats the factory
            // lookup.
            if (factory == null) {
               return null;
            }
            Pipeline config = this.config;
            Context context = (Context)config.appContext;
            TimeSource clock = (TimeSource)config.clock;
            TimeSource secondaryClock = (TimeSource)config.secondaryClock;
            Backend created = factory.create(new BackendContext(context, clock, secondaryClock, name));
            this.backends.put(name, created);
            return created;
         }
         backend = (Backend)this.backends.get(name);
      }
      return backend;
   }
}
