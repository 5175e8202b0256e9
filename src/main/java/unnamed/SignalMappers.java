/*
 * defaultMapper casts its input to Bundle, so any other type throws ClassCastException. It returns
 * the future FutureUtils.immediate gives for a kind 0 BundleSignal.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.AsyncFunction;

// Maps a signal source's result to its signal: a bundle becomes a bundle signal.
public final class SignalMappers {
    public static final AsyncFunction defaultMapper = bundle -> FutureUtils.immediate(new BundleSignal((Bundle) bundle, (byte) 0));
}
