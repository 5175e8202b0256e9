package unnamed;

// A source of items that an adapter serves.
public interface ItemSource {
}
