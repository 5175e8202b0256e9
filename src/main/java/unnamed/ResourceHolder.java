package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
   public CacheEntry cacheEntry;
   public ValueProvider lastFuture;
   public ValueProvider primaryFuture;
   public ValueProvider secondaryFuture;
   public ValueProvider streamFuture;
   public StreamSource sourceStream;

   @Override
   public final void close() {
      ((TaskQueue)this.streamFuture.get()).close();
   }
}
