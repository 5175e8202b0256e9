package unnamed;

// Reads an ads pipeline's stored items.
public interface Reader {
}
