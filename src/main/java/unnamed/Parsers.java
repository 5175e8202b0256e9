/*
 * One shared instance exposes a single ConfigParser, made once when the class loads.
 */
package unnamed;

/**
 * The app's parsers for stored text (Lists.getParsers()): jsonParser reads the JSON that older
 * versions stored their settings in.
 */
public final class Parsers {
    public static final Parsers INSTANCE = new Parsers();

    public final ConfigParser jsonParser = new ConfigParser();
}
