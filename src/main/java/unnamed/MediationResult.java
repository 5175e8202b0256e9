package unnamed;

/**
 * What a mediation adapter loaded.
 */
public final class MediationResult {
}
