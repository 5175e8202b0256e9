package unnamed;

/**
 * DealRequest's Kotlin companion object; its callers use none of its members.
 */
public final class DealRequestCompanion {
}
