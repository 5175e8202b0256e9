/*
 * Four final slots typed as Object, so callers cast each one to its view type. The constructor's
 * argument order fixes which slot holds which view.
 */
package unnamed;

/**
 * View binding of the matchpoint game-over prompt (matchpoint_game_over_prompt): the root layout,
 * the main-menu and view-results buttons and the win-animation container, in that order.
 */
public final class ViewBindingHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ViewBindingHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
