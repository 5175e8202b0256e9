package unnamed;

// The ads app component's factory of paths its settings are read from.
public class PathFactory {
}
