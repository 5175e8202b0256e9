package unnamed;

/** Helpers for writing parcels; callers read marker only so that the class is loaded first. */
public final class ParcelHelper {
    public static int marker;
}
