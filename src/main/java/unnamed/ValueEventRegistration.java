/*
 * Represents one listener attached to a query under a given scope, with equality by value over
 * those three parts so that instances can serve as keys in a ListenerRegistry's entries map.
 * unregister detaches this exact instance at most once. It removes it from the list stored under
 * its own key and, for a non-default scope, from the list stored under the default scope of the
 * same location, and then forgets the registry.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueEventRegistration {
   public final QueryReference query;
   public final ValueListener listener;
   public final QueryScope queryParams;
   /**
    * Only the first unregister call, across all threads, flips this from false to true, so the
    * removal runs at most once.
    */
   public final AtomicBoolean cancelled = new AtomicBoolean(false);
   /**
    * Assigned outside this class; while it is null, unregister only marks the registration
    * cancelled.
    */
   public ListenerRegistry registry;
   public boolean pending = false;

   public ValueEventRegistration(QueryReference query, ValueListener listener, QueryScope queryParams) {
      this.query = query;
      this.listener = listener;
      this.queryParams = queryParams;
   }

   public final void unregister() {
      AtomicBoolean cancelled = this.cancelled;
      int index = 0;
      boolean found = true;
      if (cancelled.compareAndSet(false, true)) {
         ListenerRegistry registry = this.registry;
         if (registry != null) {
            // Both removals happen under a lock on the entries map, so other code that changes the
            // map must synchronize on the same object.
            synchronized (registry.entries) {
               // The lookup finds the list of any registration equal to this one, but removal
               // compares by reference. An equal but distinct registration in the same list
               // therefore stays.
               List registrations = (List) registry.entries.get(this);
               if (registrations != null) {
                  int position = 0;
                  while (true) {
                     if (position < registrations.size()) {
                        if (registrations.get(position) != this) {
                           position++;
                           continue;
                        }
                        registrations.remove(position);
                     } else {
                        found = false;
                     }
                     // A key whose list has become empty is removed from the map.
                     if (registrations.isEmpty()) {
                        registry.entries.remove(this);
                     }
                     break;
                  }
               } else {
                  found = false;
               }

               if (!found) {
                  boolean wasPending = this.pending;
               }

               // a filtered registration is also recorded under the default query
               if (!this.queryParams.isDefault()) {
                  QueryScope defaultScope = QueryScope.defaultFor(this.queryParams.location);
                  // Because equality is by value, a temporary registration with the default scope
                  // works as the key for that second list.
                  ValueEventRegistration defaultRegistration = new ValueEventRegistration(this.query, this.listener, defaultScope);
                  List defaultRegistrations = (List) registry.entries.get(defaultRegistration);
                  if (defaultRegistrations != null) {
                     for (; index < defaultRegistrations.size(); index++) {
                        if (defaultRegistrations.get(index) == this) {
                           defaultRegistrations.remove(index);
                           break;
                        }
                     }
                     if (defaultRegistrations.isEmpty()) {
                        registry.entries.remove(defaultRegistration);
                     }
                  }
               }
            }

            this.registry = null;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      // equals and hashCode use the same three fields, which keeps them consistent for map keys; a
      // null field would throw NullPointerException.
      return other instanceof ValueEventRegistration
         && ((ValueEventRegistration)other).listener.equals(this.listener)
         && ((ValueEventRegistration)other).query.equals(this.query)
         && ((ValueEventRegistration)other).queryParams.equals(this.queryParams);
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes as (listener × 31 + query) × 31 + scope. For example, hashes 1,
      // 2 and 3 give (31 + 2) × 31 + 3 = 1026.
      return (this.listener.hashCode() * 31 + this.query.hashCode()) * 31 + this.queryParams.hashCode();
   }

   @Override
   public final String toString() {
      return "ValueEventRegistration";
   }
}
