/*
 * Wraps a native bridge bidding library through JNI. The static initializer loads the shared
 * library, then passes every bundled rule resource to the static native ab, keyed by its path.
 * Each instance gets a long handle from i in its constructor and passes that handle to every
 * instance native. addDefinition, addBid and logCall each send their input to the native side,
 * then call go and rebuild the state field from the string it returns. setOptions instead stores
 * the caller's state object itself.
 */
package com.briteren.bridge.ai;

import com.google.android.gms.internal.play_billing.z0_2;

import charset.CharsetConstants;

import textio.ReaderUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import state.SerializedEngineState;

import engine.BridgeEngine;
import engine.EngineState;

public class BridgeCppAiWrapper implements BridgeEngine {
    /**
     * Set once from i during construction and never reassigned. Every instance native call
     * receives this value.
     */
    public final long nativeHandle;
    /**
     * Stays null, the field default, until addDefinition, addBid, logCall or setOptions runs. The
     * first three replace it with a new SerializedEngineState built from go's output.
     */
    public EngineState state;

    private static native void ab(String ruleName, String ruleContent);

    private native String x(long handle, String request);

    private native String go(long handle);

    private native void lg(long handle, String serializedCall);

    private native void so(long handle, String serializedOptions);

    private native void gmm(long handle, String metadata);

    private native long i();

    private native void d(long handle);

    private native void cg(long handle, String command);

    private native void cp(long handle, String command);

    private native String ggssi(long handle);

    private native String ggps(long handle, int playerIndex);

    private native String gts(long handle);

    /**
     * Calling i here is safe because constructing the object triggers class initialization first,
     * so the static block has already loaded the library.
     */
    public BridgeCppAiWrapper() {
        this.nativeHandle = i();
    }

    static {
        // Must run before any native call, since calling a native method whose library is not
        // loaded throws UnsatisfiedLinkError.
        System.loadLibrary("BridgeEngineJava_lib");
        // Holds the class monitor for the whole registration loop.
        synchronized (BridgeCppAiWrapper.class) {
            // ab is called once per path, in the listed order, with the path itself as the rule
            // name.
            for (String filePath : new String[]{
                    "rules/sayc/suit_open.txt", "rules/common/overcall.txt", "rules/common/rho_double.txt", "rules/common/blackwood/blackwood.txt",
                    "rules/common/blackwood/blackwood_roman_key_card_1403.txt", "rules/common/blackwood/blackwood_roman_key_card_base.txt", "rules/common/blackwood/blackwood_roman_key_card_0314.txt", "rules/common/nt/one_notrump.txt",
                    "rules/common/nt/two_notrump.txt", "rules/common/nt/gambling_three_notrump.txt", "rules/common/nt/one_notrump_stayman_jacoby.txt", "rules/common/nt/three_notrump_jacoby.txt",
                    "rules/common/nt/two_notrump_jacoby.txt", "rules/common/nt/three_notrump_natural_responses.txt", "rules/common/nt/one_notrump_natural_responses.txt", "rules/common/nt/three_notrump.txt",
                    "rules/common/nt/two_notrump_stayman.txt", "rules/common/nt/two_notrump_natural_responses.txt", "rules/common/unusual_notrump.txt", "rules/common/jacoby_two_notrump.txt",
                    "rules/common/afteronentovercalls/cappelletti.txt", "rules/common/afteronentovercalls/natural2c.txt", "rules/common/afteronentovercalls/natural2d-2s.txt", "rules/common/afteronentovercalls/naturalcommon.txt",
                    "rules/common/afteronentovercalls/landy.txt", "rules/common/afteronentovercalls/dont.txt", "rules/common/afteronentovercalls/one_notrump_double_redouble_runout.txt",
                    "rules/common/afteronentovercalls/one_notrump_double_dont_runout.txt", "rules/common/takeout_double.txt", "rules/common/common.txt", "rules/common/law_of_total_tricks.txt",
                    "rules/common/preempt.txt", "rules/common/michaels_cue_bids.txt", "rules/common/rho_overcall.txt", "rules/common/rho_indirect_overcall.txt",
                    "rules/common/naturalsuitopen/two_over_one.txt", "rules/common/naturalsuitopen/fourth_suit_forcing.txt", "rules/common/naturalsuitopen/suit_open_1nt_opener_rebid.txt", "rules/common/naturalsuitopen/suit_open_1suit_open_suit_responder_rebid.txt",
                    "rules/common/naturalsuitopen/suit_open_1suit_opener_rebid.txt", "rules/common/naturalsuitopen/suit_open_1level_opener_reverse.txt", "rules/common/naturalsuitopen/suit_open_1suit_1nt_responder_rebid.txt", "rules/common/naturalsuitopen/suit_open_strong_jump_shift.txt",
                    "rules/common/naturalsuitopen/suit_open_response.txt", "rules/common/naturalsuitopen/suit_open_1suit_opener_rebid_responder_rebid.txt", "rules/common/naturalsuitopen/twooveronegf/two_over_one_gf.txt", "rules/common/naturalsuitopen/twooveronegf/one_notrump_forcing.txt",
                    "rules/common/naturalsuitopen/new_minor_forcing.txt", "rules/common/naturalsuitopen/suit_open_single_raise_opener_rebid.txt", "rules/common/rho_overcall_negative_double_through_3s.txt", "rules/common/jacoby_two_notrump_off.txt",
                    "rules/common/weak_jump_shift.txt", "rules/common/twolevelopen/strong_twos.txt", "rules/common/twolevelopen/strong_two_clubs.txt", "rules/common/twolevelopen/strong_two_common.txt",
                    "rules/common/twolevelopen/weak_two_majors.txt", "rules/common/twolevelopen/weak_two_2d.txt", "rules/common/gerber.txt", "rules/precision/open_two_over_one_responses.txt",
                    "rules/precision/open_1hs_responses.txt", "rules/precision/open_1dh_1x_responses.txt", "rules/precision/open_1dhs_js_responses.txt", "rules/precision/mathe.txt",
                    "rules/precision/open.txt", "rules/precision/open_1c_responses.txt", "rules/precision/open_1d_responses.txt", "rules/precision/open_2c_responses.txt",
                    "rules/precision/open_2d_responses.txt", "rules/acol/suit_open.txt"
            }) {
                // A ClassLoader resolves these paths against the classpath root, so they take no
                // leading slash.
                InputStream resourceAsStream = BridgeCppAiWrapper.class.getClassLoader().getResourceAsStream(filePath);
                String rulesData = null;
                try {
                    // If reading fails, the stack trace is printed and rulesData stays null when
                    // it reaches ab.
                    rulesData = ReaderUtils.readText(new InputStreamReader(resourceAsStream, CharsetConstants.DEFAULT));
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                }
                ab(filePath, rulesData);
            }
        }
    }

    /**
     * Builds the command with z0_2.e from the "def|" prefix and the input, sends it through cg,
     * then refreshes the state field from go.
     */
    public final void addDefinition(String input) {
        String command = z0_2.e("def|", input);
        cg(nativeHandle, command);
        String serializedState = go(nativeHandle);
        // Create or update the internal state object
        this.state = new SerializedEngineState(serializedState);
    }

    /**
     * The parameter shadows the field, and the field ends up holding go's result, not the passed
     * object. For example, input "1H", a state serializing to "S" and output "2C" send the command
     * "1H|S|2C" to cg.
     */
    public final void addBid(SerializedEngineState state, String input, String output) {
        String serializedState = state.serialize();
        String command = input + "|" + serializedState + "|" + output;
        cg(nativeHandle, command);
        String updatedState = go(nativeHandle);
        // Create or update the internal state object
        this.state = new SerializedEngineState(updatedState);
    }

    /**
     * Unlike addBid, this sends the input through cp and leaves the state field unchanged.
     */
    public final void pushPosition(String input) {
        cp(nativeHandle, input);
    }

    /**
     * Returns x's string unchanged and does not touch the state field.
     */
    public final String evaluate(String input) {
        System.currentTimeMillis();
        String output = x(nativeHandle, input);

        return output;
    }

    public final String getPlayerSummary(int index) {
        // The index reaches ggps as given, with no range check on the Java side.
        return ggps(nativeHandle, index);
    }

    /**
     * The garbage collector calls this before reclaiming the object, at a time it chooses, and it
     * may never run. It hands the handle to d.
     */
    @Override
    public final void finalize() {
        d(nativeHandle);
    }

    public final String getSystemSummary() {
        return ggssi(nativeHandle);
    }

    public final void setMetadata(String metadata) {
        gmm(nativeHandle, metadata);
    }

    public final String getTranscript() {
        return gts(nativeHandle);
    }

    /**
     * Follows the same pattern as addDefinition, sending the input through lg before refreshing
     * the state field from go.
     */
    public final void logCall(String input) {
        lg(nativeHandle, input);
        String serializedState = go(nativeHandle);
        this.state = new SerializedEngineState(serializedState);
    }

    /**
     * Sends the serialized state through so, then stores the caller's object itself, without
     * reading anything back from go.
     */
    public final void setOptions(EngineState state) {
        String serializedState = state.serialize();
        so(nativeHandle, serializedState);
        this.state = state;
    }

}
