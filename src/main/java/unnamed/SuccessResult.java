/*
 * BaseComponent whose only own behavior is printing as SUCCESS.
 */
package unnamed;

public final class SuccessResult extends BaseComponent {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
