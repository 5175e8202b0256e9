package unnamed;

// Writes what an ads uploader sends.
public interface Writer {
}
