/*
 * Wraps a supplier so its value is computed at most once per instance and then served from a
 * cache, using double-checked locking on a private lock object.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizingSupplier implements ValueSupplier, Serializable {
   public final ValueSupplier delegate;
   public transient Object lock;
   /**
    * value is written before initialized, so the volatile write lets a thread that sees true in
    * the unlocked check also see the value.
    */
   public transient volatile boolean initialized;
   /**
    * initialized and value are transient too, so a deserialized supplier starts uncomputed and
    * calls the delegate again.
    */
   public transient Object value;

   public MemoizingSupplier(ValueSupplier delegate) {
      this.lock = new Object();
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      if (!this.initialized) {
         Object lock = this.lock;
         synchronized(lock) {
            // The second check inside the lock stops a thread that was waiting here from calling
            // the delegate a second time.
            if (!this.initialized) {
               Object computed = this.delegate.get();
               this.value = computed;
               this.initialized = true;
               return computed;
            }
         }
      }

      // A null result is cached as well, because initialized, not value, marks completion.
      return this.value;
   }

   // The lock is transient: a deserialized supplier gets a new one.
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      this.lock = new Object();
   }

   @Override
   public final String toString() {
      // Shows the cached value once it has been computed, and the delegate before that.
      StringBuilder builder = new StringBuilder("Suppliers.memoize(");
      Object shown;
      if (this.initialized) {
         StringBuilder returned = new StringBuilder("<supplier that returned ");
         shown = returned.append(this.value).append(">").toString();
      } else {
         shown = this.delegate;
      }

      return builder.append(shown).append(")").toString();
   }
}
