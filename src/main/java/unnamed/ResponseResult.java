/*
 * Two public, mutable fields, both null until a producer sets them.
 */
package unnamed;

// A network response to deliver: its result or its error.
public class ResponseResult {
    public Object result;
    public Exception error;
}
