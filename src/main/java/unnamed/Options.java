package unnamed;

// The options an ads engine state runs with.
public class Options {
}
