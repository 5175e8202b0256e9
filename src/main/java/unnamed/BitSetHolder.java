/*
 * Packs many unrelated callback roles into one final class: each instance carries a role code in
 * type and one untyped value whose class depends on that role, and most methods begin by casting
 * value to the type they need. The byte-array role (type 1) is a growable bit set addressed
 * most-significant-bit first within each byte; getBit, getAndSetBit, getBits and nextSetBit all
 * locate bytes through byteIndex, and the writers grow storage through ensureCapacity. Other roles
 * adapt list-view holders, menu panels, fragments, activity results, task completions, a state
 * flow, a rope stack and a block of packed integer state. A method called on an instance whose
 * value holds another type throws ClassCastException, so each method must be paired with a
 * constructor that stores the matching value.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared implementation behind several callback interfaces; {@link #type} selects the role of an
 * instance. Holding a byte array, it works as a growable bit set.
 */
public final class BitSetHolder implements MenuPresenter.Callback, ActivityResultSink, ValueProvider, CompletionListener2,
        ChannelOpener, AsyncCallback, EntryVisitor, DatabaseTask2, PositionWriter, BlockTransformer, Cancelable,
        DetachListener, WrapperFactory2, ChangeNotifier, FragmentOnAttachListener {
    /**
     * Lazily created by getInstance; stays null until the first call.
     */
    public static BitSetHolder instance;
    public static final HolderConfig DEFAULT_CONFIG = new HolderConfig(0, 0, 0, false, false);
    /**
     * Shared zero-length array given to every default bit set; it is never written, because any
     * write first goes through ensureCapacity, which replaces a zero-length array with a new copy.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Role code that chooses the branch in applyTo, handleValue and onError; the byte constructor
     * rewrites unknown codes to 1.
     */
    public byte type;
    /**
     * Role-specific payload: a byte array for the bit set, a MutableStateFlow for type 5, an
     * ArrayDeque for type 11, otherwise whatever the constructor was given.
     */
    public Object value;

    /**
     * Hands this instance's stored payload to the sink passed in, so the payload is fixed when the
     * holder is built.
     */
    @Override
    public final void onResult(Object o) {
        ((ResultSink) o).deliver((ResultPayload) value);
    }

    /**
     * Looks up the pending store from the component graph at call time rather than caching it.
     */
    @Override
    public final void flushPending() {
        ((PendingStore) ((ComponentGraph) value).pendingStore.get()).flush();
    }

    public BitSetHolder(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Type 3, a screen's child fragment manager: a bidding review attached to it passes taps on a
     * call to the screen, when the screen takes them (the play analysis does not).
     */
    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment instanceof BiddingReviewFragment && value instanceof BidSelectionListener) {
            ((BiddingReviewFragment) fragment).clickListener = new BidClickListener((BidSelectionListener) value);
        }
    }

    /**
     * The module argument is not stored; only the graph is kept, under role 29.
     */
    public BitSetHolder(GraphModule module, ComponentGraph graph) {
        type = 29;
        value = graph;
    }

    /**
     * Starts the context task on the given executor at construction time and keeps the resulting
     * future as value.
     */
    public BitSetHolder(Context context, Executor executor) {
        type = 22;
        value = FutureUtils.submit(new ContextTask(context, (byte) 1), executor);
    }

    /**
     * Sizes the array to cover bit maxBit: maxBit 10 gives byteIndex 1, so two bytes (bits 0 to
     * 15); a negative maxBit throws in byteIndex.
     */
    public BitSetHolder(int maxBit) {
        this(new byte[byteIndex(maxBit) + 1], (byte) 1);
    }

    /**
     * Leaves value null; the boolean only selects this overload.
     */
    public BitSetHolder(byte type, boolean marker) {
        this.type = type;
    }

    /**
     * Codes 5 and 11 keep their type and get a fresh state flow or deque; any other code becomes a
     * bit set (type 1) backed by the shared empty array.
     */
    public BitSetHolder(byte type) {
        this.type = type;
        switch (type) {
            case 5:
                value = StateFlowKt.MutableStateFlow(ViewStates.INITIAL);
                return;
            case 11:
                value = new ArrayDeque<>();
                return;
            default:
                this.type = 1;
                value = EMPTY_BYTES;
                return;
        }
    }

    /**
     * Maps a bit index to its byte slot, eight bits per byte: index 10 gives slot 1, index 7 gives
     * slot 0. Negative indexes throw instead of producing a negative slot.
     */
    public static int byteIndex(int index) {
        if (index < 0) {
            throw new SignalException("got negative word index", (byte) 1);
        }
        return index >> 3;
    }

    private final void handleError(Throwable e) {}

    /**
     * Synchronized so concurrent first calls create only one instance; that instance has role 0
     * and a null value.
     */
    public static synchronized BitSetHolder getInstance() {
        BitSetHolder current = instance;
        if (current == null) {
            current = new BitSetHolder((byte) 0, false);
            instance = current;
        }
        return current;
    }

    /**
     * Sets or clears one bit and returns its previous state, growing storage when the slot lies
     * past the end. Example: index 10 gives slot 1 and mask 128 >> 2 = 32.
     */
    public final boolean getAndSetBit(int index, boolean set) {
        int slot = byteIndex(index);
        int mask = 128 >> (index & 7);
        byte[] bytes = ensureCapacity(slot);
        byte current = bytes[slot];
        boolean wasSet;
        // The byte is only rewritten when the requested state differs from the current one.
        if ((current & mask) != 0) {
            wasSet = true;
        } else {
            wasSet = false;
        }
        if (wasSet != set) {
            if (set) {
                bytes[slot] = (byte) (current | mask);
                return wasSet;
            }
            bytes[slot] = (byte) (current & ~mask);
        }
        return wasSet;
    }

    /**
     * Lock-free update of the state flow: reads the current state, picks the next one, and retries
     * if another writer changed the flow in between.
     */
    public final void offerValue(ViewState2 action) {
        MutableStateFlow state = (MutableStateFlow) value;
        Object current;
        ViewState2 next;
        do {
            Object latest;
            current = latest = state.getValue();
            next = (ViewState2) latest;
            // A ForcedState or the initial state is always replaced by the action; any other state
            // must be ranked or sticky.
            if (next instanceof ForcedState ? false : !Equality.areEqual(next, ViewStates.INITIAL)) {
                if (!(next instanceof RankedState)) {
                    if (next instanceof StickyState) {
                        // Inside a do-while, continue jumps to the compareAndSet with next still
                        // equal to the current state, so the value stays as it is and the loop
                        // ends once that succeeds.
                        continue;
                    }
                    Assertions.unexpected();
                    return;
                }
                // Only a strictly higher rank replaces a ranked state: current rank 2 with action
                // rank 3 is replaced, action rank 2 keeps the current state.
                if (action.rank <= next.rank) {
                    continue;
                }
            }
            next = action;
        } while (!state.compareAndSet(current, next));
    }

    /**
     * Does nothing when no controller is attached or the scale type is null; a RemoteException
     * from the controller is logged and not rethrown.
     */
    public final void setScaleType(ImageView.ScaleType scaleType) {
        ImageController controller = ((ImageHolder) value).controller;
        if (controller != null && scaleType != null) {
            try {
                // keeps the RemoteException handler reachable
                if (false) {
                    throw (RemoteException) null;
                }
                controller.applyScaleType(new ScaleTypeWrapper(scaleType));
                return;
            } catch (RemoteException e) {
                AdLogger.logRemoteError();
                return;
            }
        }
    }

    @Override
    public final void applyTo(long position, OutputBuffer buffer) {
        byte type = this.type;
        Object value = this.value;
        // Role 18 writes the entries of a field table; every other role treats value as an entry
        // holder and casts its entries to a FieldEntry array.
        switch (type) {
            case 18:
                Encoders.writeAll(position, buffer, ((FieldTable) value).entries);
                return;
            default:
                Encoders.writeAll(position, buffer, (FieldEntry[]) ((EntryHolder) value).entries);
                return;
        }
    }

    /**
     * Finds the panel whose menu is the root of the closed menu. For a submenu it reports the
     * panel closed and then closes it with closeAll forced to true; for a root menu it passes
     * closeAll on unchanged.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        WindowDelegate delegate = (WindowDelegate) value;
        MenuBuilder root = menu.getRootMenu();
        int index = 0;
        boolean isSubMenu = root != menu;
        if (isSubMenu) {
            menu = root;
        }
        PanelState[] panels = delegate.panels;
        // A null panel array is treated as empty, so the search finds nothing and no panel is
        // closed.
        int count = panels != null ? panels.length : 0;
        PanelState panel;
        while (true) {
            if (index >= count) {
                panel = null;
                break;
            }
            panel = panels[index];
            if (panel != null && panel.menu == menu) {
                break;
            }
            index++;
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.notifyPanelClosed(panel.featureId, panel, root);
                delegate.closePanel(panel, true);
                return;
            }
            delegate.closePanel(panel, closeAll);
        }
    }

    /**
     * Wraps the parent of the stored node, not the node itself, under wrapper role 18.
     */
    @Override
    public final Object newWrapper() {
        Node node = (Node) value;
        return new NodeWrapper((Node) node.parent, (byte) 18);
    }

    /**
     * Refreshes the engine first, then moves the state store to IDLE while holding the store's
     * monitor, so the event is applied under the same lock as other synchronized users of that
     * store.
     */
    @Override
    public final void notifyChanged() {
        ComponentGraph graph = (ComponentGraph) value;
        ((Engine) graph.engine.get()).refresh();
        StateHolder holder = (StateStore) graph.stateStore.get();
        synchronized (holder) {
            holder.applyEvent(StateEvent.IDLE);
        }
    }

    /**
     * Cancelling sets the stored result to null rather than raising an error.
     */
    @Override
    public final void cancel() {
        ((ResultSetter) value).set(null);
    }

    // Bitsliced state update; the block arguments are not read.
    @Override
    public final void transformBlock(byte[] input, byte[] output) {
        // Reads a set of words from the state, combines them only with AND, OR, XOR and NOT, and
        // writes many words back. Reads near the top see the values left by the previous call, and
        // several of the same words are overwritten further down (for example w79 is read into t10
        // and later reassigned), so moving a read below its write changes the result.
        CipherState state = (CipherState) value;
        int w61 = state.w61;
        int w0 = state.w0;
        int t = state.w40 ^ (w61 | w0);
        int w28 = state.w28;
        int t1 = state.w74 & w28;
        int t2 = state.w139 ^ t1 | w0;
        int t3 = ~state.w140 & w28;
        int t4 = state.w48 ^ t3 ^ state.w143;
        int t6 = ~state.w144 & w28;
        int t7 = ~w0;
        int t8 = state.w67 & w28;
        int t9 = state.w137 ^ t8;
        int t10 = state.w79 & w28;
        int t11 = state.w50 ^ t10;
        int w71 = state.w71;
        int w7 = state.w7;
        int t12 = ~w7;
        int w23 = state.w23;
        int t13 = state.w68 ^ (w71 & t12 | w23);
        int t14 = state.w109;
        int t15 = t13 & t14;
        int t16 = state.w123;
        int t17 = t16 ^ w7;
        int t18 = state.w138 ^ t17 ^ state.w69;
        int t19 = state.w107;
        int t20 = state.w159;
        int t21 = t20 ^ (t19 | t17);
        int t22 = t21 ^ state.w104 ^ state.w73;
        int t23 = state.w115;
        int t24 = ~t22 & t23;
        int t25 = t21 ^ state.w130;
        int w35 = state.w35;
        int t26 = state.w81 ^ (w35 | t25);
        int t27 = t19 | w7;
        int t28 = t27 ^ state.w64;
        int t29 = ~w35;
        int t30 = ~(state.w167 ^ t28 & t29) & t23;
        int t31 = state.w117;
        int t33 = state.w142 ^ t31 & t12;
        int t34 = ~(t33 ^ state.w145) & t14;
        int t35 = state.w42 ^ t34;
        int t36 = t31 ^ w7 ^ state.w86 ^ t15 ^ state.w152 ^ state.w110;
        // Many words are updated as a freshly computed expression XORed with their own old value,
        // as t36 is here with the earlier state.w110; the old value must be read before this
        // store.
        state.w110 = t36;
        int w83 = state.w83;
        int t37 = t36 | w83;
        int w30 = state.w30;
        int t38 = w30 ^ (t36 | w30);
        int w2 = state.w2;
        int t39 = w2 & t38;
        int t40 = state.w118;
        int t41 = t36 | t40;
        int t42 = state.w158;
        int t43 = t42 ^ t41;
        int w53 = state.w53;
        int t44 = w53 ^ t41;
        int w24 = state.w24;
        int t45 = ~w2;
        int t46 = ~w24;
        int t47 = w2 & (w83 ^ (t36 | w53));
        int w58 = state.w58;
        int t48 = t36 | w58;
        int t49 = w2 & (t42 ^ t48);
        int w56 = state.w56;
        int t50 = w56 ^ t36;
        int t51 = t50 ^ state.w157;
        int t52 = w56 ^ t48 | w2;
        int t53 = ~t36;
        int t54 = w53 & t53;
        int t55 = w24 | t38 ^ (t42 ^ t54 | w2);
        int t57 = t37 ^ t36 & t45;
        int t58 = t40 & t53;
        int t59 = w30 ^ t58 ^ w2;
        int t60 = w24 | w2 & ~t58;
        int t61 = w24 | w30 ^ t41 ^ state.w179;
        int t63 = w58 ^ w56 & t53;
        int t110 = state.w60;
        int t64 = t110 ^ (w2 | t63);
        int t65 = w24 | t63 ^ t47;
        int t66 = w2 & (t110 ^ t54);
        int t67 = t110 ^ t41;
        int t68 = w24 | t67 & t45;
        int t69 = w30 ^ w2 & (w58 ^ t41);
        int w80 = state.w80;
        int t70 = state.w177 ^ t14 & (w80 ^ w35 & t12);
        int w15 = state.w15;
        // Chained assignment: the new w128 is also kept in t71 for the rest of the update.
        int t71 = state.w128 = t35 ^ t70 & ~w15 ^ state.w128;
        int w47 = state.w47;
        int t72 = t71 & w47;
        int t73 = ~t19;
        int w27 = state.w27;
        int t74 = t26 ^ (state.w166 ^ w7 & t73 & w27 & t29) & t23 ^ state.w4;
        state.w4 = t74;
        int t75 = ~w47;
        int w20 = state.w20;
        int t76 = t74 | w20;
        int t77 = state.w114;
        int t78 = ~t77;
        int t79 = t77 & t76;
        int t80 = t74 ^ w47;
        int t81 = ~t74;
        int t82 = state.w155;
        int t83 = ~t80;
        int t84 = t74 | w47;
        int t85 = ~t82;
        int t86 = t84 & t75;
        int t87 = ~t84;
        int t88 = t74 & t75;
        int t89 = t88 ^ t71 & t80;
        int t90 = t86 ^ t71 & t75;
        // w79 was already read at the top into t10, so this new value only affects the next call.
        state.w79 = t90 ^ t89 & t85;
        int t91 = t74 & w47;
        int t92 = ~t86;
        int t93 = t71 & t91;
        int t94 = ~t91;
        int t95 = ~(w47 & t94);
        int t96 = w47 ^ t71 & t95;
        int t97 = t91 ^ t71;
        int t98 = t71 & t94;
        int t99 = t74 & w20;
        int t100 = t77 & ~t99;
        int t101 = t74 ^ w20;
        int t102 = w47 & t81;
        int t103 = t71 & t102;
        int t104 = t16 & t12;
        int t105 = t104 & t73;
        // The right-hand side is built from state.w59 and state.w22 before either is reassigned;
        // w59 is only overwritten much later from other inputs.
        int t106 = state.w22 = state.w59 ^ (t104 ^ t105) & ~w27 ^ (w35 | t27 ^ (w27 | t20 ^ t105)) ^ t30 ^ state.w22;
        int t107 = t18 ^ (t17 ^ t105 ^ state.w43) & t29 ^ t24 ^ state.w16;
        state.w16 = t107;
        int t108 = t107 | t36;
        int t109 = ~t107;
        int t111 = t36 & t109;
        int t112 = t36 ^ t111;
        int t113 = w24 | t112;
        int t114 = w24 | t36 ^ t108;
        int t115 = t36 ^ t107;
        int t116 = t33 ^ (w80 & t12 | w23) ^ state.w161 ^ state.w39 ^ state.w106;
        state.w106 = t116;
        int t117 = ~t116;
        int t118 = t76 & t117;
        int t119 = t77 & (t101 ^ t99 & t117);
        int t120 = w20 & t117;
        int t121 = t101 & t117;
        int t122 = t74 ^ t121;
        int t123 = t74 ^ (t116 | t101);
        int t124 = t77 & ~(t76 ^ t118);
        int w12 = state.w12;
        int t125 = t99 ^ (t116 | w20) ^ t79;
        int t126 = ~(t123 ^ t100) & w12;
        int t127 = w12 & (t123 ^ t76 & t78);
        int t128 = t77 & (t76 ^ (t116 | t76));
        int t129 = w12 & ~(t76 ^ t120 ^ t77 & (t76 ^ t121));
        int t130 = w12 & ~(t74 ^ t120 ^ t77 & t121);
        int t131 = state.w120;
        int t132 = state.w165 | t131;
        int t133 = state.w163;
        int t134 = t71 & t83;
        int t135 = t133 ^ t132;
        int w32 = state.w32;
        int t136 = t122 ^ t119;
        int t137 = t101 ^ t116 ^ t124;
        int t138 = t101 ^ t118;
        int t139 = state.w66 ^ ~t135 & w32 ^ state.w70 ^ state.w141 ^ state.w125;
        state.w125 = t139;
        int w37 = state.w37;
        int t140 = w37 | t139;
        int t141 = ~t139;
        int t142 = t14 & t141;
        int t143 = state.w41 ^ t142;
        int t144 = ~w37;
        int t145 = ~t142;
        int t146 = t14 & t145;
        int t147 = w37 | t146 ^ t31;
        int w29 = state.w29;
        int t148 = t31 & t145;
        int t149 = w37 | t142 ^ t148;
        int t150 = t139 & t14;
        int t151 = t31 & t150;
        int t152 = t150 ^ state.w146;
        int t153 = t152 & w37;
        int t154 = t31 & t141;
        int t155 = t139 | t14;
        int t156 = ~w29;
        int t157 = t139 ^ t14;
        int t158 = t14 ^ t31 & t157;
        int t159 = t31 & ~t155;
        int t160 = t31 & t139;
        int t161 = t155 ^ t160;
        int t162 = w37 | t161;
        int w1 = state.w1;
        int t163 = w37 | t146 ^ t31 & ~t157;
        int t164 = t139 & ~t14;
        int t165 = t14 | t164;
        int t166 = t31 & t165;
        int t167 = t14 ^ t166;
        int t168 = ~w1;
        int w38 = state.w38;
        int t169 = t125 ^ t130;
        int t170 = t138 ^ t128 ^ t126;
        int t171 = t137 ^ t129;
        int t172 = t136 ^ t127;
        int t173 = t88 ^ t93;
        int t174 = t80 ^ t134;
        int t175 = t165 ^ t154;
        int t176 = t175 ^ t163 ^ w38 ^ (t151 ^ t162 ^ (t150 ^ t151 ^ t152 & t144) & t156) & t168 ^ state.w8;
        state.w8 = t176;
        int t177 = ~t176;
        int t178 = t115 ^ w24 & t177;
        int t179 = t36 ^ t176;
        int t180 = t179 ^ t111;
        int t181 = t176 & t53;
        int t182 = t181 ^ t111;
        int t183 = t182 & t46;
        int t184 = w24 & ~t182;
        int t185 = w24 | t176 & ~t181 ^ t111;
        int t186 = t176 ^ t108;
        int t187 = t176 & t36;
        int t188 = t187 & t109 & w24;
        int t189 = (t176 ^ t181 & t109) & t46;
        int t190 = t36 ^ w24 & ~(t187 ^ (t107 | t179));
        int t191 = w24 & ~(t36 | t176);
        int t192 = t115 ^ t191;
        int t193 = t176 ^ t114;
        int t194 = t36 & t177;
        int t195 = t194 & t109;
        int t196 = (t194 ^ (t107 | t194)) & t46;
        int t197 = t194 ^ (t107 | t176);
        int t198 = t197 & w24;
        int t199 = t197 ^ t113;
        int t200 = t31 & ~t164;
        int t201 = t143 & t144;
        int w10 = state.w10;
        int t202 = t71 & t74;
        int t203 = t71 & t81;
        int t204 = t71 & t92;
        int t205 = t71 & t87;
        int t206 = t74 ^ t202;
        int t207 = t74 ^ t203;
        int t208 = state.w10 = t142 ^ t154 ^ (t165 ^ t159) & t144 ^ t147 & t156 ^ (t158 ^ t149 ^ (t200 ^ t201) & t156 | w1)
                ^ w10;
        int t209 = t157 ^ t166 ^ t175 & t144 ^ (w29 | t200 ^ state.w55)
                ^ (w1 | t146 ^ t160 ^ (t157 ^ t31 & t164) & t144 ^ (t167 ^ t201) & t156) ^ w32;
        state.w166 = t209;
        // t209 acts as a selector here: each bit takes its value from t172 where t209 is set,
        // XORed into t171 and the old w27.
        int t210 = state.w27 = t171 ^ t209 & t172 ^ w27;
        int t211 = ~t209;
        int t212 = state.w127 = t169 ^ t170 & t211 ^ state.w127;
        int t213 = (t174 ^ t209 & t95) & t85;
        int t214 = t72 ^ t209 & ~t96;
        int t215 = (t173 ^ t209 & t84) & t85;
        int t216 = state.w113;
        int t217 = (t161 ^ t153) & t156;
        int t218 = t157 ^ t148 ^ t140;
        int t219 = t102 ^ t204;
        int t220 = t80 ^ t98;
        int t221 = t91 ^ t202;
        int t222 = t80 ^ t205;
        int t223 = t169 ^ t209 & ~t170 ^ t216;
        state.w113 = t223;
        state.w58 = t80 ^ t103 ^ t209 & t71 ^ (t206 ^ t209 & t207 | t82);
        state.w170 = t97 ^ t209 & t220 ^ (t84 ^ t203 ^ t209 & ~t220) & t85;
        int t224 = t89 ^ t209 & ~t205;
        state.w157 = t214 ^ (t173 ^ t209 & t80) & t85;
        int t225 = t209 & t90;
        int t226 = state.w56 = t219 ^ t209 & ~t93 ^ (w47 ^ t209 & t93 | t82);
        int t227 = t171 ^ (t172 | t209) ^ w37;
        state.w130 = t227;
        int t228 = (t84 ^ (t80 ^ t203) & t211) & t85;
        int t229 = t218 ^ (t175 ^ t139 & w37) & t156 ^ ((t139 ^ t154) & t144 ^ t217) & t168 ^ state.w34;
        state.w34 = t229;
        int t230 = state.w116;
        int t231 = t229 | t230;
        int w51 = state.w51;
        int w14 = state.w14;
        int t232 = ~w14;
        int w87 = state.w87;
        int t233 = ~t229;
        int t234 = w14 | w87 & t233;
        int t235 = state.w108;
        int t236 = t235 | w14 & ~(t229 | w51);
        int t237 = w51 ^ (t229 | state.w154);
        int t238 = t230 ^ t231;
        int t239 = ~t235;
        int t240 = state.w162;
        int t241 = t229 | t240;
        int t242 = state.w49 ^ t241;
        int t243 = t106 & ~(w51 ^ (w51 ^ t231) & t232 ^ (t242 ^ state.w54 | t235));
        int t244 = state.w135 ^ (t229 ^ w14 & (t240 ^ t241)) & t239;
        int t245 = t116 & t233;
        int t246 = state.w176;
        int t247 = t240 & t233;
        int w6 = state.w6;
        int t248 = t244 ^ t106 & (t229 ^ w6 & t233 & t232 ^ (t235 | t240 ^ t247)) ^ state.w111;
        state.w111 = t248;
        int t249 = state.w29 = t237 ^ w14 & ~(t246 ^ t231) ^ t236 ^ t243 ^ w29;
        state.w54 = t249 & t227;
        int t250 = state.w122;
        int t251 = ~t250;
        int t252 = state.w52 ^ t247;
        // t253 is stored as w84 and feeds the block of derived words written just below.
        int t253 = t242 ^ w14 & t252 ^ (w51 ^ w14 & ~t252) & t239 ^ t106 & ~(t247 ^ t238 & t239) ^ t19;
        state.w84 = t253;
        int t254 = state.w80 = t210 & t253;
        int t255 = ~t253;
        state.w176 = t253 ^ t210 & t255;
        state.w140 = t253 ^ t254;
        int t256 = t116 ^ t245;
        int t257 = t229 | t116;
        int t258 = w87 ^ t229 ^ t234 ^ (t235 | w51 ^ (t229 | t246) ^ (w6 ^ t246 & t233) & t232)
                ^ t106 & (t237 ^ (w6 ^ w51 & t233) & t239) ^ state.w129;
        state.w129 = t258;
        int t259 = t258 ^ t223;
        int t260 = t223 | t258;
        int t261 = state.w173 ^ t133 & ~t131;
        int t262 = state.w112;
        int t263 = t135 ^ (t131 | state.w131) & ~w32 ^ (t261 | t262) ^ state.w44 ^ state.w21;
        state.w21 = t263;
        int w5 = state.w5;
        int t264 = t263 | w5;
        int t265 = ~t223;
        int w13 = state.w13;
        int t266 = t23 & (w13 | t264);
        int t267 = w13 | t263;
        int t268 = ~t264 & t23;
        int t269 = ~w5 & t263;
        int t270 = w5 | t269;
        int t271 = ~w13;
        int t272 = t23 & (t270 & t271);
        int t273 = state.w151 ^ t263;
        int t274 = t263 ^ w5;
        int w82 = state.w82;
        int t275 = t11 ^ t6 & t7;
        int t276 = t274 & t271;
        int t277 = t19 | t273 ^ t23 & t276;
        int t278 = t263 & w5;
        int t279 = t278 ^ state.w45;
        int t280 = w5 & ~t263;
        int t281 = w5 & ~t280;
        int t282 = t23 & ~(t281 ^ t276);
        int t283 = state.w153 ^ t282;
        int t284 = t281 ^ (w13 | t274);
        int t285 = (t284 ^ t278 & ~t23) & t73;
        int w33 = state.w33;
        int t286 = t269 ^ t267 ^ t23 & (t281 ^ (w13 | t281)) ^ (t284 ^ t268) & t73;
        int w36 = state.w36;
        int t287 = t274 ^ w82 ^ t266 ^ (t19 | t279 ^ t282);
        int t288 = t287 ^ w33 & t286 ^ w36;
        state.w36 = t288;
        int t289 = t275 ^ (state.w57 | t288) ^ w35;
        state.w35 = t289;
        int t290 = t289 | t253;
        state.w57 = t290;
        // The words written from here to the w9 update are all functions of t210, t253 and t289,
        // computed after those three values are final.
        state.w146 = t290 & t255 ^ t254;
        state.w52 = t290 ^ t254;
        int t291 = t210 & ~t290;
        state.w144 = t290 ^ t291;
        int t292 = state.w44 = t210 & t290;
        int t293 = t289 ^ t253;
        state.w163 = t210 & t293;
        state.w45 = t290 ^ t210 & ~t293;
        state.w67 = t293 ^ t292;
        state.w120 = t293 ^ t210;
        int t294 = t289 & t253;
        int t295 = t253 & ~t294;
        state.w147 = t294 ^ t210 & ~t295;
        state.w153 = t295 ^ t210 & t294;
        state.w162 = t294 ^ t254;
        int t296 = t289 & t255;
        state.w158 = t294 ^ t210 & t296;
        state.w40 = t296 ^ t210;
        state.w32 = t296 ^ t291;
        int t297 = ~t289;
        state.w62 = t294 ^ t210 & t297;
        state.w174 = t294 ^ t210 & t289;
        state.w9 = t4 ^ (state.w160 | t288) ^ state.w9;
        int t298 = t258 & t265;
        int t299 = t180 ^ t198;
        int t300 = t194 ^ t183;
        int t301 = t194 ^ t184;
        int t302 = t186 ^ t191;
        int t303 = t182 ^ t189;
        int t304 = t180 ^ t185;
        int t305 = t176 ^ t196;
        int t306 = ~t288;
        state.w61 = t9 ^ t2 ^ t & t306 ^ w33;
        int t307 = state.w172 & t306;
        state.w11 = state.w149 ^ t307 ^ state.w11;
        int t308 = t193 ^ (t194 ^ t195 ^ t188 | t288) ^ w0 & (t192 ^ t112 & t306) ^ state.w46;
        state.w46 = t308;
        int t309 = t212 & ~t308;
        // The same value t309 is stored into w43, w85 and w149.
        state.w43 = t309;
        state.w85 = t309;
        state.w59 = t212 ^ t248 & t308;
        state.w172 = t248 & t309;
        state.w149 = t309;
        state.w68 = (t308 ^ t309) & t248;
        state.w164 = t299 ^ t190 & t306 ^ w0 & (t302 ^ t301 & t306) ^ w13;
        int t310 = t178 ^ (t303 | t288) ^ w0 & ~(t300 ^ t304 & t306) ^ t14;
        state.w109 = t310;
        // Nested assignment: w64 receives NOT t227 AND t310, and w38 receives t310 with those bits
        // cleared.
        state.w38 = ~(state.w64 = ~t227 & t310) & t310;
        state.w178 = t249 & (state.w177 = t227 & t310);
        int t311 = t289 ^ t310;
        state.w74 = t289 & t310;
        int t312 = ~t310;
        int t313 = t289 & t312;
        state.w160 = t313;
        int t314 = t310 & t297;
        int t315 = state.w50 = t310 | t289;
        state.w77 = (state.w104 = t227 & t312) | t310;
        state.w78 = t227 ^ t310;
        int t316 = t178 ^ t305 & t288 ^ w0 & ~(t300 ^ t288 & t199) ^ state.w105;
        state.w105 = t316;
        int t317 = ~t316;
        int t318 = t258 & t317;
        int t319 = t318 & t265;
        int t320 = t223 | t318;
        int t321 = t318 | t316;
        int t322 = t321 & t265;
        int t323 = t223 | t316;
        int t324 = t316 & t258 & t265;
        int t325 = t316 & t265;
        int t326 = state.w72 = t316 & ~t325;
        int t327 = t258 | t316;
        int t328 = t258 ^ t316;
        int t329 = t328 ^ t223;
        int t330 = t328 & t265;
        int t331 = t258 ^ t330;
        int t332 = t258 ^ (t223 | t328);
        int t333 = state.w81 = t223 ^ t316;
        int t334 = t223 & t317;
        int t335 = state.w70 = t334 | t316;
        int t336 = t316 & ~t258;
        int t337 = t223 | t336;
        int t338 = t336 & t265;
        int t339 = t336 ^ t223;
        int t340 = t316 & t223;
        int t341 = ~t336;
        // Built from t287 and t286, which are computed before w36 is overwritten, so t342 does not
        // depend on the new w36.
        int t342 = t287 ^ (t286 | w33) ^ state.w26;
        state.w26 = t342;
        int t343 = t342 & t117;
        state.w107 = t343;
        int t344 = t343 & t251;
        int t345 = (t342 ^ t245) & t250;
        int t346 = t116 | t342;
        int t347 = t346 & t251;
        int t348 = t346 ^ t245;
        int t349 = t229 | t346;
        int t350 = t250 | t116 ^ t349;
        int t351 = t346 & t117;
        int t352 = (t351 ^ t257) & t251;
        int t353 = t342 ^ t116;
        int t354 = t229 | t353;
        int t355 = w6 & ~(t346 ^ t250 & ~(t351 ^ t245));
        int t356 = t353 ^ t229;
        int t357 = t356 ^ t350 ^ w6 & t350 ^ (t354 ^ w6 & ~(t342 ^ t354 ^ t250)) & t78 ^ w23;
        state.w23 = t357;
        int t358 = t316 & t341;
        int t359 = t358 ^ t323;
        int t360 = t358 ^ t324;
        int t361 = t327 ^ t337;
        int t362 = t353 & t233;
        int t363 = t336 ^ t330;
        int t364 = t229 & t251;
        // This run of stores derives words from t289, t310 and t357 only, after all three have
        // been computed.
        state.w102 = t289 ^ ~t313 & t357;
        int t365 = t357 & t313;
        state.w99 = t310 ^ t365;
        state.w98 = t365;
        state.w182 = t289 ^ t365;
        state.w183 = t313 ^ t357 & t311;
        int t366 = ~t314 & t357;
        state.w184 = t310 ^ t366;
        state.w185 = t357 & t289 ^ t314;
        int t367 = t357 & t297;
        state.w186 = t367;
        state.w187 = t289 ^ t367;
        state.w188 = t366 ^ t311;
        state.w189 = t367 ^ t311;
        state.w190 = t315 ^ t357;
        state.w171 = t314 ^ t357 & ~t311;
        int t368 = t342 & t116;
        int t369 = t346 ^ (t229 | t368);
        int t370 = t116 & ~t368;
        int t371 = state.w97 = t370 ^ t347;
        int t372 = t336 ^ t337;
        int t373 = t328 ^ t325;
        int t374 = t327 ^ t320;
        int t375 = t321 ^ t322;
        int t376 = t318 ^ t298;
        int t377 = t250 | (t229 | t370);
        int t378 = t77 | t345 ^ w6 & (t356 ^ t352);
        int t379 = t348 ^ t352 ^ w6 & ~((t343 ^ t342 & t233) & t250)
                ^ (t371 ^ w6 & ((state.w143 = t343 ^ t368 & t233) ^ t344) | t77) ^ w5;
        state.w5 = t379;
        // t379 acts as a per-bit selector between pairs of expressions in the following group of
        // stores.
        state.w96 = t339 ^ t379 & t359;
        state.w151 = t319 ^ ~t363 & t379;
        state.w161 = t360 ^ ~t331 & t379;
        state.w91 = t324 ^ t379 & t338;
        state.w55 = t333 ^ t379 & t373;
        int t380 = ~t379;
        state.w71 = t373 ^ t360 & t380;
        state.w88 = t375 ^ t361 & t380;
        state.w134 = t379 & t341 ^ t318;
        state.w66 = t363 ^ t379 & t337;
        state.w51 = t373 ^ t259 & t380;
        state.w95 = t332 ^ ~(t358 ^ t325) & t379;
        state.w137 = t329 ^ t379 & t260;
        state.w92 = t374 ^ ~t339 & t379;
        state.w69 = t376 ^ ~t318 & t379;
        state.w148 = t372 ^ t379 & t375;
        int t381 = t116 & ~t342;
        int t382 = t381 & t233;
        int t383 = state.w3 = t368 ^ t349 ^ t250 ^ w6 & ~(t256 ^ (t381 ^ t362) & t251) ^ (t370 ^ t382 ^ t355 | t77) ^ state.w3;
        int t384 = t369 ^ t364 ^ w6 & ~(t368 ^ t382 ^ t377) ^ t378 ^ state.w17;
        state.w17 = t384;
        int t385 = t248 ^ t384;
        int t386 = ~t384 & t248;
        int t387 = ~t248;
        int t388 = t384 & t387;
        state.w89 = t388;
        int t389 = ~t388;
        int t390 = t248 & t384;
        int t391 = state.w103 = t384 | t248;
        int t392 = t283 ^ t277;
        int t393 = t69 ^ t61;
        int t394 = t67 ^ t66 ^ t68;
        int t395 = t59 ^ t65;
        int t396 = t51 ^ t64 & t46;
        int t397 = t50 ^ t49 ^ t60;
        int t398 = t44 ^ (t44 ^ t44 & t45) & t46;
        int t399 = t270 ^ t280 & t271 ^ t272 ^ t285;
        // t400 is also the selector in the w15, w115 and w1 updates that follow.
        int t400 = t392 ^ ~t399 & w33 ^ state.w126;
        state.w126 = t400;
        int t401 = t43 ^ t52 ^ t57 & t46 ^ t400 & (t39 ^ t55) ^ state.w19;
        state.w19 = t401;
        int t402 = ~t401;
        int t403 = t223 & t402;
        state.w42 = t383 & ~t403;
        int t404 = t401 | t323;
        state.w131 = t334 ^ t325 & t402;
        int t405 = t333 ^ t403;
        state.w165 = t326 ^ t401;
        int t406 = state.w173 = t333 ^ (t401 | t316);
        int t407 = t384 | t386;
        int t408 = t384 & t389;
        int t409 = t222 ^ t225 ^ t213;
        int t410 = t401 | t223;
        state.w100 = t325 ^ t410;
        state.w159 = t223 ^ (t401 | t326);
        state.w53 = t335 ^ t401;
        int t411 = t334 & t402;
        state.w37 = t333 ^ t411;
        int t412 = t340 & t402;
        state.w119 = t323 ^ t410;
        state.w133 = t340 ^ t411;
        state.w93 = t316 ^ t412;
        state.w39 = t333 ^ t335 & t402;
        int t413 = state.w167 = t401 | t334;
        state.w15 = t395 ^ t400 & ~t398 ^ w15;
        state.w115 = t396 ^ t400 & ~t393 ^ t23;
        int t414 = t397 ^ t400 & ~t394 ^ w1;
        state.w1 = t414;
        int t415 = t414 & t248;
        state.w60 = t385 ^ t415;
        int t416 = t387 & t414;
        state.w152 = t407 ^ t416;
        int t417 = state.w179 = t414 & t407;
        state.w83 = ~t391 & t414;
        state.w138 = t414 & t385 ^ t388;
        state.w142 = t415;
        state.w41 = t386 ^ t416;
        state.w132 = t414 & t388 ^ t388;
        int t418 = t389 & t414;
        state.w169 = t390 ^ t418;
        int t419 = ~t386 & t414;
        state.w94 = t388 ^ t419;
        state.w73 = t419 ^ t390;
        state.w141 = t386 ^ t417;
        state.w90 = t408 ^ t415;
        state.w101 = t416;
        state.w49 = t390 ^ t414 & ~t385;
        state.w135 = t385 ^ t418;
        int t420 = t392 ^ t399 & ~w33 ^ t262;
        state.w112 = t420;
        // t420 is derived from the same t392 and t399 as t400 but with a different mask on w33,
        // and it drives the remaining stores.
        state.w7 = t224 ^ t228 ^ (t420 | t409) ^ w7;
        int t421 = state.w150;
        int t422 = ~t420;
        int t423 = t421 & t422;
        int t424 = state.w156;
        state.w181 = t424 ^ t423;
        int t425 = state.w180 & t422;
        int w76 = state.w76;
        int w18 = state.w18;
        int t426 = ~(w76 ^ t425) & w18;
        state.w82 = ~(t424 ^ (t420 | t424)) & w18;
        int t427 = t221 ^ t209 & t219 ^ t215;
        int w63 = state.w63;
        state.w154 = t425 ^ w63;
        int t428 = t208 & (w76 ^ (t420 | w63) ^ state.w65);
        state.w139 = w63 ^ t423;
        int t429 = t421 ^ t420;
        // w75 is only ever XORed with t429 here, so it accumulates across calls.
        state.w75 ^= t429;
        state.w33 = t429 ^ w18 & t420;
        int t430 = w30 & t422;
        state.w150 = t430;
        state.w168 = t208 & ~(state.w168 ^ t430);
        state.w63 = w18 & t430;
        state.w65 = w2 & ((state.w48 = t430 ^ t426) ^ t428);
        // The final group writes w86, w13, w145 and w87 from t431 and values computed earlier in
        // this call.
        int t431 = t226 ^ (t420 | t427) ^ state.w31;
        state.w31 = t431;
        state.w86 = t404 | t431;
        state.w13 = t405 ^ t431;
        state.w145 = t406 ^ t431;
        state.w87 = t413 ^ t412 & ~t431;
    }

    /**
     * Role 24 reports readiness as true and ignores the argument; every other role forwards the
     * argument as a track update to the relay's listener.
     */
    @Override
    public final void handleValue(Object o) {
        switch (type) {
            case 24:
                ((SessionBridge) value).readySignal.resolve(true);
                return;
            default:
                ((TrackRelay) value).listener.onTracks((TrackUpdate) o);
                return;
        }
    }

    /**
     * Builds a new adapter on each call around the box's current item.
     */
    @Override
    public final Object get() {
        ItemSource item = (ItemSource) ((ValueBox) value).item;
        return new ItemSourceAdapter(item);
    }

    /**
     * Accepts only a descriptor whose size can be determined; getStatSize returns -1 otherwise.
     */
    @Override
    public final FileChannel openChannel() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) value;
        if (descriptor.getStatSize() != -1L) {
            // The auto-close stream takes ownership of the descriptor, so closing the returned
            // channel's stream also closes it.
            return new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
        }
        // The descriptor is closed before reporting the failure so it is not left open.
        descriptor.close();
        Assertions.failWithValue(descriptor, "Not a file: ");
        return null;
    }

    /**
     * Returns a JSON object built with a zero rectangle plus a noOutputDevice flag.
     */
    public final JSONObject buildDeviceInfo(View view) {
        boolean noOutputDevice = false;
        JSONObject object = JsonBuilder.rect(0, 0, 0, 0);
        OutputDeviceStatus status = DeviceState.outputDeviceStatus;
        UiModeManager manager = DeviceContext.uiModeManager;
        DeviceCategory category;
        if (manager != null) {
            // UiModeManager mode type 1 is the normal (handset) mode and 4 is the television mode;
            // any other mode, or a missing manager, is classed as OTHER.
            int currentModeType = manager.getCurrentModeType();
            if (currentModeType == 1) {
                category = DeviceCategory.MOBILE;
            } else if (currentModeType == 4) {
                category = DeviceCategory.CTV;
            } else {
                category = DeviceCategory.OTHER;
            }
        } else {
            category = DeviceCategory.OTHER;
        }
        // The recorded output-device status is only consulted on a TV; other categories behave as
        // UNKNOWN, so the flag stays false for them.
        OutputDeviceStatus effective = category != DeviceCategory.CTV ? OutputDeviceStatus.UNKNOWN : DeviceState.outputDeviceStatus;
        switch (effective) {
            case NOT_DETECTED:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        // A JSONException on put is swallowed, and the object is returned without the flag.
        try {
            object.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {}
        return object;
    }

    /**
     * A FixedTransform is returned unchanged; any other transform is shifted by the negated
     * current offset of the provider, read once at wrap time.
     */
    public final Transform wrapWith(Transform transform) {
        if (transform instanceof FixedTransform) {
            return transform;
        }
        return new ShiftedTransform(-((OffsetProvider) value).offset(), transform);
    }

    /**
     * Command 1 adds, 2 removes, 4 updates and 8 moves items in the layout manager; any other
     * command is ignored. The move call receives positionStart, itemCount and a count of 1.
     */
    public final void dispatchUpdate(PendingUpdate update) {
        ItemListView recycler = (ItemListView) value;
        byte cmd = update.cmd;
        if (cmd != 1) {
            if (cmd != 2) {
                if (cmd != 4) {
                    if (cmd != 8) {
                        return;
                    }
                    recycler.getLayoutManager().onItemsMoved(recycler, update.positionStart, update.itemCount, 1);
                    return;
                }
                recycler.getLayoutManager().onItemsUpdated(recycler, update.positionStart, update.itemCount);
                return;
            }
            recycler.getLayoutManager().onItemsRemoved(recycler, update.positionStart, update.itemCount);
            return;
        }
        recycler.getLayoutManager().onItemsAdded(recycler, update.positionStart, update.itemCount);
    }

    /**
     * Adds a string to the rope stack so that adjacent pieces stay balanced; an unbalanced concat
     * rope is split and its two halves pushed in left-then-right order.
     */
    public final void pushRope(ByteStrings string) {
        if (string.isBalanced()) {
            int size = string.size();
            // Arrays.binarySearch returns -(insertion point) - 1 for a missing size; the two steps
            // below turn that into insertion point - 1. For example -6 becomes 4, the slot of the
            // largest table entry below the size.
            int depth = Arrays.binarySearch(ConcatRope.MIN_LENGTH_BY_DEPTH, size);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int nextMinLength = ConcatRope.minLengthForDepth(depth + 1);
            ArrayDeque ropes = (ArrayDeque) value;
            // When the top piece is shorter than the minimum for one level deeper, the new string
            // cannot simply sit on it, so pieces are merged first.
            if (!ropes.isEmpty() && ((ByteStrings) ropes.peek()).size() < nextMinLength) {
                int minLength = ConcatRope.minLengthForDepth(depth);
                ByteStrings merged = (ByteStrings) ropes.pop();
                // Collects every stacked piece shorter than the minimum for this depth into one
                // left-hand rope, oldest pieces ending up leftmost.
                while (!ropes.isEmpty() && ((ByteStrings) ropes.peek()).size() < minLength) {
                    ByteStrings left = (ByteStrings) ropes.pop();
                    merged = new ConcatRope(left, merged);
                }
                ConcatRope rope = new ConcatRope(merged, string);
                // Keeps absorbing stacked pieces from the left while the top is shorter than the
                // minimum length for the next depth of the growing rope, recomputing that depth
                // from the rope's current total length each pass.
                while (!ropes.isEmpty()) {
                    int length = rope.totalLength;
                    int ropeDepth = Arrays.binarySearch(ConcatRope.MIN_LENGTH_BY_DEPTH, length);
                    if (ropeDepth < 0) {
                        ropeDepth++;
                        ropeDepth = -ropeDepth - 1;
                    }
                    ropeDepth++;
                    int limit = ConcatRope.minLengthForDepth(ropeDepth);
                    if (((ByteStrings) ropes.peek()).size() >= limit) {
                        break;
                    }
                    ByteStrings left = (ByteStrings) ropes.pop();
                    rope = new ConcatRope(left, rope);
                }
                ropes.push(rope);
                return;
            }
            // An empty stack, or a top piece long enough, takes the string as is.
            ropes.push(string);
            return;
        }
        if (string instanceof ConcatRope) {
            ConcatRope rope = (ConcatRope) string;
            pushRope(rope.left);
            pushRope(rope.right);
            return;
        }
        // Reached only for an unbalanced string that is not a concat rope, which this method has
        // no way to split.
        Assertions.failWithType(string.getClass(), "Has a new type of ByteString been created? Found ");
    }

    /**
     * Stores the node's exported form under the path key; a repeated key replaces the earlier
     * entry. Always returns null.
     */
    @Override
    public final Object putEntry(DeltaPath path, Object o, Object o1) {
        SnapshotRef node = (SnapshotRef) o;
        ((HashMap) value).put(path.key(), node.export(true));
        return null;
    }

    /**
     * Returns an array with at least index + 1 bytes, growing to max(twice the length, index + 1)
     * and keeping the new array as value. Example: length 2 and index 5 give max(4, 6) = 6 bytes;
     * length 0 and index 0 give 1.
     */
    public final byte[] ensureCapacity(int index) {
        byte[] bytes = (byte[]) value;
        int length = bytes.length;
        if (index >= length) {
            byte[] grown = Arrays.copyOf(bytes, Math.max(length << 1, index + 1));
            value = grown;
            return grown;
        }
        return bytes;
    }

    @Override
    public final void onDetached(View view) {}

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult outcome = (ActivityResult) o;
        FragmentRegistry2 registry = (FragmentRegistry2) value;
        // Takes the oldest pending launch record; results are matched to launches in the order
        // they were queued.
        LaunchRecord record = registry.pendingLaunches.pollFirst();
        if (record != null) {
            String who = record.who;
            int requestCode = record.requestCode;
            BaseFragment fragment = registry.store.findByWho(who);
            // If there is no pending record or no fragment with that id, the result is dropped
            // silently.
            if (fragment != null) {
                fragment.onActivityResult(requestCode, outcome.getResultCode(), outcome.getData());
                return;
            }
        }
    }

    /**
     * Exception is checked first, so a failed task resumes the continuation with a failure even if
     * it also reports cancellation; a cancelled task cancels the continuation; otherwise the raw
     * result resumes it.
     */
    @Override
    public final void onComplete(PendingTask task) {
        Exception e = task.getException();
        if (e == null) {
            boolean canceled = task.isCanceled();
            CancellableContinuation continuation = (CancellableContinuation) value;
            if (canceled) {
                continuation.cancel(null);
                return;
            }
            continuation.resumeWith(task.getResult());
            return;
        }
        ((CancellableContinuation) value).resumeWith(ResultKt.createFailure(e));
    }

    /**
     * Scans all children, including hidden ones, for a non-removed holder at the position. A
     * visible match ends the scan at once; a hidden match is remembered but the scan goes on, and
     * if only hidden matches exist the method returns null.
     */
    public final ItemHolder findViewHolderForPosition(int position) {
        ItemListView recycler = (ItemListView) value;
        int count = recycler.childList.unfilteredCount();
        ItemHolder found = null;
        for (int i = 0; i < count; i++) {
            ItemHolder holder = ItemListView.getChildViewHolderInt(recycler.childList.unfilteredChildAt(i));
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                ChildList children = recycler.childList;
                View itemView = holder.itemView;
                if (!((ArrayList) children.hiddenViews).contains(itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found != null) {
            ChildList children = recycler.childList;
            View itemView = found.itemView;
            if (!((ArrayList) children.hiddenViews).contains(itemView)) {
                return found;
            }
        }
        return null;
    }

    /**
     * Only role 24 reacts, reporting readiness as false; all other roles ignore the error.
     */
    @Override
    public final void onError(Throwable e) {
        switch (type) {
            case 24:
                ((SessionBridge) value).readySignal.resolve(false);
                return;
            default:
                return;
        }
    }

    /**
     * Reading never grows storage: a slot past the end reads as false. A negative index still
     * throws in byteIndex.
     */
    public final boolean getBit(int index) {
        int slot = byteIndex(index);
        byte[] bytes = (byte[]) value;
        return slot < bytes.length && (bytes[slot] & 128 >> (index & 7)) != 0;
    }

    public final ViewState2 currentState() {
        return (ViewState2) ((MutableStateFlow) value).getValue();
    }

    /**
     * Marks holders at positions in [positionStart, positionStart + itemCount) as changed;
     * example: start 3 and count 2 cover positions 3 and 4.
     */
    public final void markChanged(int positionStart, int itemCount, Object payload) {
        ItemListView recycler = (ItemListView) value;
        int count = recycler.childList.unfilteredCount();
        int positionEnd = itemCount + positionStart;
        for (int i = 0; i < count; i++) {
            View view = recycler.childList.unfilteredChildAt(i);
            ItemHolder holder = ItemListView.getChildViewHolderInt(view);
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    // A null payload adds flag 1024; once that flag (0x400) is set, later payloads
                    // are no longer collected for the holder.
                    if (payload == null) {
                        holder.addFlags(1024);
                    } else if ((holder.flags & 0x400) == 0) {
                        // The payload list is created lazily, together with the unmodifiable view
                        // that exposes it.
                        if (holder.payloads == null) {
                            holder.unmodifiedPayloads = Collections.unmodifiableList(holder.payloads = new ArrayList<>());
                        }
                        holder.payloads.add(payload);
                    }
                    ((ItemLayoutParams) view.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        // Cached views in the changed range get flag 2 and are recycled; the loop runs backwards
        // so index i stays valid if recycling removes entry i from the list.
        ViewRecycler viewRecycler = recycler.viewRecycler;
        ArrayList cached = (ArrayList) viewRecycler.cachedViews;
        for (int i = cached.size() - 1; i >= 0; i--) {
            ItemHolder holder = (ItemHolder) cached.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    viewRecycler.recycleCachedViewAt(i);
                }
            }
        }
        // Set after both passes so the list view knows item contents changed.
        recycler.itemsChanged = true;
    }

    /**
     * Returns the first set bit at or after from, or -1 if none; bits before from in its byte are
     * masked off.
     */
    public final int nextSetBit(int from) {
        byte[] bytes = (byte[]) value;
        int length = bytes.length;
        int slot = byteIndex(from);
        if (slot >= length) {
            return -1;
        }
        int bits = bytes[slot] & 255 >>> (from & 7);
        while (true) {
            int masked = bits & 0xff;
            if (masked != 0) {
                // numberOfLeadingZeros of an 8-bit value is 24 plus the bit's offset from the
                // byte's top. Example: from 10 reads slot 1; byte 0x20 gives 26, and 26 + 8 - 24 =
                // 10.
                return Integer.numberOfLeadingZeros(masked) + (slot << 3) - 24;
            }
            // Stops at the end of the array; bytes beyond it are never allocated here and count as
            // clear.
            if (++slot == length) {
                return -1;
            }
            bits = bytes[slot];
        }
    }

    /**
     * Shifts holders at or after positionStart by itemCount; example: inserting 2 at 5 moves a
     * holder at 5 to 7 and leaves one at 4. Children that should be ignored are skipped, cached
     * holders are not checked for that.
     */
    public final void shiftPositionsForInsert(int positionStart, int itemCount) {
        ItemListView recycler = (ItemListView) value;
        int count = recycler.childList.unfilteredCount();
        for (int i = 0; i < count; i++) {
            ItemHolder holder = ItemListView.getChildViewHolderInt(recycler.childList.unfilteredChildAt(i));
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
                recycler.structureChanged = true;
            }
        }
        ArrayList cached = (ArrayList) recycler.viewRecycler.cachedViews;
        int size = cached.size();
        for (int i = 0; i < size; i++) {
            ItemHolder holder = (ItemHolder) cached.get(i);
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
            }
        }
        recycler.requestLayout();
        recycler.itemsAddedOrRemoved = true;
    }

    /**
     * Example from 2 to 5: the holder at 2 moves by +3 to 5 and holders at 3, 4 and 5 move by -1.
     * From 5 to 2: the holder at 5 goes to 2 and those at 2, 3 and 4 move by +1.
     */
    public final void movePositions(int from, int to) {
        ItemListView recycler = (ItemListView) value;
        int count = recycler.childList.unfilteredCount();
        int cachedOffset = -1;
        int start;
        int end;
        int offset;
        if (from < to) {
            start = from;
            end = to;
            offset = -1;
        } else {
            end = from;
            start = to;
            offset = 1;
        }
        for (int i = 0; i < count; i++) {
            ItemHolder holder = ItemListView.getChildViewHolderInt(recycler.childList.unfilteredChildAt(i));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(offset, false);
                    }
                    recycler.structureChanged = true;
                }
            }
        }
        // Cached holders get the same shifts as attached children: cachedOffset stays -1 for a
        // forward move and becomes 1 for a backward one.
        ArrayList cached = (ArrayList) recycler.viewRecycler.cachedViews;
        int cachedStart;
        int cachedEnd;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedOffset = 1;
        }
        int size = cached.size();
        for (int i = 0; i < size; i++) {
            ItemHolder holder = (ItemHolder) cached.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        recycler.requestLayout();
        recycler.itemsAddedOrRemoved = true;
    }

    /**
     * Returns bits from through to inclusive as an integer with bit from as the most significant.
     * Example from 3 to 10: the low five bits of byte 0 are shifted left by 3, then the top three
     * bits of byte 1 are shifted right by 5 and ORed in, giving an 8-bit value.
     */
    public final int getBits(int from, int to) {
        int startSlot = byteIndex(from);
        int startBit = from & 7;
        int endSlot = byteIndex(to);
        int endBit = to & 7;
        // Grows storage to cover to, so reading past the end yields zeros but leaves a larger
        // array behind.
        byte[] bytes = ensureCapacity(endSlot);
        int result = 0;
        int slot = startSlot;
        while (slot <= endSlot) {
            int bits = bytes[slot] & 0xff;
            if (slot == startSlot) {
                bits &= 255 >>> startBit;
            }
            if (slot == endSlot) {
                // ~(255 >> endBit + 1) keeps the top endBit + 1 bits of the byte, and the shift
                // moves them to the bottom of the result.
                return result | (bits & ~(255 >> endBit + 1)) >>> 7 - endBit;
            }
            slot++;
            // Each full byte is placed so its last bit lands just above the bits still to come:
            // after slot 0 in the example, to - 8 + 1 = 3.
            result |= bits << to - (slot << 3) + 1;
        }
        return result;
    }

    /**
     * Only a root menu on a window with an action bar that is not destroyed is reported to the
     * window callback; the method returns true in every case.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        WindowDelegate delegate = (WindowDelegate) value;
        if (menu == menu.getRootMenu() && delegate.hasActionBar) {
            Window.Callback callback = delegate.window.getCallback();
            if (callback != null && !delegate.destroyed) {
                callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
            }
        }
        return true;
    }

    /**
     * Builds the tables described by the stored spec in the given database and returns null.
     */
    @Override
    public final Object createTables(Object o) {
        TableSpec spec = (TableSpec) value;
        SchemaHelper.createTables((SQLiteDatabase) o, spec);
        return null;
    }
}
