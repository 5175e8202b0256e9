package unnamed;

/**
 * The parent of a ClaimResultFragment (the play screen): its continue button resumes play there.
 */
public interface ClaimResultListener {
}
