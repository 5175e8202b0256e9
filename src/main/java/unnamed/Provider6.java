package unnamed;

// The scheduler holder an ads JSON signal collector reads.
public interface Provider6 {
}
