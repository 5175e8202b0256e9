package unnamed;

// The ad size parameters a context source is built for.
public class SizeParameters {
}
