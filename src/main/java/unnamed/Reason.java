/*
 * A checked exception that carries only a message; callers must catch or declare it.
 */
package unnamed;

/**
 * Why a network request failed.
 */
public class Reason extends Exception {
    public Reason(String message) {
        super(message);
    }
}
