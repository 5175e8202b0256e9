/*
 * Groups suppliers and handles. Closing it closes only the task queue obtained from streamFuture
 * and leaves every other field as it is.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
   public TaggedHolder3 cacheEntry;
   public Supplier lastFuture;
   public Supplier primaryFuture;
   public Supplier secondaryFuture;
   public Supplier streamFuture;
   public ContextBinding sourceStream;

   @Override
   public final void close() {
      ((TaskQueue)this.streamFuture.get()).close();
   }
}
