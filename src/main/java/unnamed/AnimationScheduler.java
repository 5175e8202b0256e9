/*
 * Process-wide holder of the spring animation loop's state: the running animations, per-animation
 * delayed start times, the duration scale and the frame task that advances them.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

// Steps all running spring animations once a frame (its frame task is TaskRunnable kind 0).
public final class AnimationScheduler {
    private static AnimationScheduler instance;
    public final ArrayList animations = new ArrayList();
    public final SimpleArrayMap<Object, Long> delayStartTimes = new SimpleArrayMap<>();
    public final ScaleListenerHolder scaleListenerHolder = new ScaleListenerHolder();
    public final FrameCallbackProvider frameCallbackProvider = new FrameCallbackProvider();
    public final TaskRunnable frameRunnable = new TaskRunnable(this, (byte) 0);
    /**
     * dispatcher and handler both start out pointing at the instance itself.
     */
    public AnimationScheduler dispatcher = this;
    public Object handler = this;
    public float durationScale = 1f;
    public boolean listDirty;

    public static AnimationScheduler getInstance() {
        // Created on the first call; every later call returns the same instance.
        if (instance == null) {
            instance = new AnimationScheduler();
        }
        return instance;
    }
}
