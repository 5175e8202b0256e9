package unnamed;

// The ads SDK's cache of the downloaded program archive (pcam.jar) that a task is built over.
public final class ZipCache {
}
