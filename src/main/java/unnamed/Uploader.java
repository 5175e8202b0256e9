/*
 * Holds only the repository and the writer given at construction, both in final fields.
 */
package unnamed;

// Sends the items of an ads repository through a writer.
public final class Uploader {
    public final Repository repository;
    public final Writer writer;

    public Uploader(Repository repository, Writer writer) {
        this.repository = repository;
        this.writer = writer;
    }
}
