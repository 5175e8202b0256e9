/*
 * A single-method interface that maps a ValueResult to whatever Object the caller needs.
 */
package unnamed;

/**
 * Turns a finished result into the value its caller wants.
 */
public interface ResultBuilder {
    Object buildResult(ValueResult result);
}
