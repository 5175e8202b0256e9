package unnamed;

// An ad response as a ResponseParser reads it from the server's JSON; no parser is bundled.
public class ParsedResponse {
}
