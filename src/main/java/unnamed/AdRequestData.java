package unnamed;

/** The data of an ad request. */
public class AdRequestData {
}
