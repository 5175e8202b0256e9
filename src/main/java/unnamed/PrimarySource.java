package unnamed;

// The first source a combined ad source reads.
public class PrimarySource {
}
