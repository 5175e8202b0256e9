package unnamed;

// A position transform.
public interface Transform {
}
