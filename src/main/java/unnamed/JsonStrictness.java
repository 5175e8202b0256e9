package unnamed;

// Gson's Strictness: how far a JSON reader departs from RFC 8259.
public enum JsonStrictness {
    LEGACY_STRICT
}
