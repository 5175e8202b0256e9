/*
 * A mutable holder; adUnitId stays null until a caller assigns it.
 */
package unnamed;

/**
 * An ad load's parameters as its error reporting reads them: the ad unit asked for.
 */
public final class AdParams {
    public String adUnitId;
}
