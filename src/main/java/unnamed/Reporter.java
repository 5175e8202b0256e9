package unnamed;

/**
 * Marks a class that reports on the ad and measurement code's work; what each reports is
 * declared where it is used.
 */
public interface Reporter {
}
