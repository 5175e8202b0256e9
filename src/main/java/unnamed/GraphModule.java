package unnamed;

// The module a component graph was built from; it only marks which constructor builds it.
public final class GraphModule {
}
