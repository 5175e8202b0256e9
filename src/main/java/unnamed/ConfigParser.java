package unnamed;

/**
 * The JSON format of settings stored by older versions (a kotlinx Json instance in the original).
 * ParcelReader.read decodes with it; it carries no options of its own.
 */
public final class ConfigParser {
}
