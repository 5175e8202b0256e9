/*
 * The list is stored as given, and getResults returns that same list, so callers share it with
 * this result.
 */
package unnamed;

import java.util.List;

/**
 * What DealAnalysis found for a deal: the played hands it could rebuild, in order.
 */
public final class AnalysisResult {
    private final List<PlayRecord> results;

    public AnalysisResult(List<PlayRecord> results) {
        this.results = results;
    }

    public final List<PlayRecord> getResults() {
        return results;
    }
}
