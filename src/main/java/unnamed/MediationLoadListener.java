/*
 * Receives a mediation adapter's load failure as a MediationError.
 */
package unnamed;

/**
 * Told when a mediation adapter fails to load an ad.
 */
public interface MediationLoadListener {
    void onMediationLoadFailed(MediationError error);
}
