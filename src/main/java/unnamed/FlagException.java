/*
 * Unchecked exception that carries a numeric status code.
 */
package unnamed;

// A Phenotype call's failure with its status code (29514: no configuration for this app).
public class FlagException extends RuntimeException {
    public final int code;

    public FlagException(int code) {
        // The message is the code as text, so code 29514 gives the message "29514".
        super(String.valueOf(code));
        this.code = code;
    }
}
