/*
 * Tracks a set of MediaCodec instances and keeps one Android LoudnessCodecController over them.
 * recreateController replaces the controller for a new audio session and re-registers the tracked
 * codecs, and removeCodec drops a codec from both the set and any live controller.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessController {
    public LoudnessCodecController controller;
    public final HashSet codecs = new HashSet();

    public final void recreateController(int sessionId) {
        LoudnessCodecController controller1 = this.controller;
        if (controller1 != null) {
            controller1.close();
            // The field is cleared before creation, so a failing create leaves no closed
            // controller in it.
            this.controller = null;
        }
        LoudnessListener listener = new LoudnessListener();
        DirectExecutor handler = DirectExecutor.INSTANCE;
        controller1 = LoudnessCodecController.create(sessionId, handler, listener);
        this.controller = controller1;
        Iterator iterator = this.codecs.iterator();
        while (iterator.hasNext()) {
            MediaCodec codec = (MediaCodec) iterator.next();
            if (!controller1.addMediaCodec(codec)) {
                // Codecs the new controller rejects leave the set; removing through the iterator
                // avoids ConcurrentModificationException.
                iterator.remove();
            }
        }
    }

    public final void removeCodec(MediaCodec codec) {
        if (this.codecs.remove(codec)) {
            LoudnessCodecController controller1 = this.controller;
            if (controller1 != null) {
                controller1.removeMediaCodec(codec);
            }
        }
    }
}
