package unnamed;

// Key of an extension's container in a writer's map of containers.
public interface ExtensionKey {
}
