package unnamed;

// The ad render request's parameters a context source is built for.
public class RenderParameters {
}
