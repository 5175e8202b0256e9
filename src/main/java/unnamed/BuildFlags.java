package unnamed;

// Guava's AbstractFuture as its Unsafe helper sees it: the object whose fields are swapped in place.
public class BuildFlags {
}
