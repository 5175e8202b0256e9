package unnamed;

/**
 * Marks a class that values are handed to; what each user takes is declared where it is used.
 */
public interface Sink {
}
