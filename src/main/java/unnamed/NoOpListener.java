/*
 * Implements each EventListener2 callback with an empty body, so using it as a listener ignores
 * every event it receives.
 */
package unnamed;

public final class NoOpListener implements EventListener2 {
    @Override
    public final void onStop2() {
    }

    @Override
    public final void onStart2() {
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onAppear() {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onFailure(RewardItem item, String message, String detail) {
    }
}
