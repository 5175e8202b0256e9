/*
 * Stored by name, so each constant's name, not its order, must stay stable.
 */
package unnamed;

/**
 * The ad consent state as the consent form last reported it, stored by name under "adConsentType".
 */
public enum AdConsentType {
    UNKNOWN,
    REQUIRED,
    NOT_REQUIRED,
    OBTAINED;
}
