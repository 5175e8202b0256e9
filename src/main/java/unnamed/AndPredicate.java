/*
 * Serializable predicate that accepts an input only when every predicate in its list accepts it;
 * equality, hashing and the text form are all derived from that same list.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Serializable, Predicate {
  public final List predicates;

  public AndPredicate(List predicates) {
    this.predicates = predicates;
  }

  @Override
  public final boolean apply(Object t) {
    // Predicates run in list order and evaluation stops at the first rejection, so later
    // predicates are not called; an empty list accepts every input.
    for (int i = 0; i < predicates.size(); i++) {
      if (!((Predicate) predicates.get(i)).apply(t)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof AndPredicate) {
      AndPredicate that = (AndPredicate) obj;
      return predicates.equals(that.predicates);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash is the list's hash plus a fixed offset, which keeps it consistent with equals,
    // since that also compares only the lists.
    return predicates.hashCode() + 0x12472c2c;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Predicates.and(");
    Iterator iterator = predicates.iterator();
    boolean first = true;
    // Entries are separated by commas, so two entries print as Predicates.and(p1,p2).
    while (iterator.hasNext()) {
      Object predicate = iterator.next();
      if (!first) {
        builder.append(',');
      }
      builder.append(predicate);
      first = false;
    }
    return builder.append(')').toString();
  }
}
