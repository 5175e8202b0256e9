package unnamed;

// An ads loader; no ad is loaded here.
public class Loader {
}
