/*
 * Holds one constant supplier, whose get always returns Boolean.FALSE.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * The ads SDK's client debug flags that LogHelper reads; verbose logging is off, as the SDK ships.
 */
public final class DebugFlags {
    /**
     * ofInstance gives back the same value on every call.
     */
    public static final Supplier VERBOSE = Suppliers.ofInstance(Boolean.FALSE);
}
