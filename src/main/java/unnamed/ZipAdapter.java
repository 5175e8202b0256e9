/*
 * Holds the final FileHolder reference; it defines no reading methods itself.
 */
package unnamed;

// Reads the program archive through its FileHolder.
public final class ZipAdapter {
    public final FileHolder files;

    public ZipAdapter(FileHolder files) {
        this.files = files;
    }
}
