/*
 * An immutable wrapper whose only field is fixed when the update's result is built.
 */
package unnamed;

/**
 * What a consent information update reports: whether the user is ad-free.
 */
public final class AdFreeStatus {
    public final boolean adFree;

    public AdFreeStatus(boolean adFree) {
        this.adFree = adFree;
    }
}
