/*
 * An error type that hands its message string to `BaseError`.
 */
package unnamed;

public final class ErrorWithMessage
    extends BaseError {

  public ErrorWithMessage(final String value) {
    super(value);
  }
}
