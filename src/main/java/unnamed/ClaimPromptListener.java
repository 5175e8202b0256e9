package unnamed;

/**
 * The parent of a ClaimPromptDialogFragment (the play screen): the prompt's accept and reject
 * buttons play the viewer's answer to the claim there.
 */
public interface ClaimPromptListener {
}
