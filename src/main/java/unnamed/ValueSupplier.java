package unnamed;

import com.google.common.base.Supplier;

/**
 * Guava's Supplier under the name its implementers use (MemoizingSupplier is Suppliers.memoize).
 */
public interface ValueSupplier extends Supplier {
}
