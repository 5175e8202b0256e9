package unnamed;

// The ad content parameters a context source is built for.
public class ContentParameters {
}
