/*
 * Runs as a suspend block. It waits ARG_DURATION milliseconds, then removes the child fragment
 * tagged WinAnimationFragment if it is still there, and finally resumes the caller with the
 * delay's result.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

// The game-over prompt's coroutine (kind 5): once the win animation's time is up, its finished child fragment is removed.
public final class CoroutineBlock implements Function2<Object, Object, Object> {
    public final GameOverFragment2 fragment;
    public final byte kind;

    /**
     * The continuation argument is dropped; the live one arrives as invoke's second argument.
     */
    public CoroutineBlock(GameOverFragment2 fragment, Continuation<?> unused, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation<Object> completion = (Continuation<Object>) continuation;
        // Read as milliseconds, the unit delay takes; getLong gives 0 when the key is absent.
        long duration = fragment.requireArguments().getLong("ARG_DURATION");
        // delay resumes with a failure when the view's scope is cancelled first; then nothing is done.
        return DelayKt.delay(duration, new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                // Forwarding the caller's context keeps the delay tied to the caller's job and
                // dispatcher.
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (!(result instanceof Result.Failure)) {
                    Fragment animation = fragment.getChildFragmentManager().findFragmentByTag("WinAnimationFragment");
                    if (animation != null) {
                        fragment.getChildFragmentManager().beginTransaction().remove(animation).commitAllowingStateLoss();
                    }
                }
                // The caller is resumed on success and failure alike, so a cancellation still
                // reaches it.
                completion.resumeWith(result);
            }
        });
    }
}
