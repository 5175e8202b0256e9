/*
 * Only holds the storage it was given; the class has no methods.
 */
package unnamed;

// Starts the ads SDK's install-referrer set-up with its storage.
public final class InstallerInitTask {
    public final Storage storage;

    public InstallerInitTask(Storage storage) {
        this.storage = storage;
    }
}
