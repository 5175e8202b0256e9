/*
 * Pairs a type-tag byte with one untyped payload and implements many unrelated callback interfaces
 * over that pair. Each callback casts `target` to the one type it expects and delegates to it, so
 * a holder only serves the callbacks whose cast matches what its constructor stored; any other
 * call fails with ClassCastException. Constructors fix `kind` and either store the given object or
 * build a payload, such as an intern map, a suit-to-position map for sorting cards, or a scratch
 * buffer for ID3 peeking. After construction `kind` is read only by onResult, onFailure and
 * toString. Several methods mutate the payload in place: onBytes rewrites a round-state holder's
 * fields, getReference and intern add map entries, and peekId3Data reuses its scratch bytes.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MenuProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import com.google.common.base.Strings;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public final class TaggedHolder3 implements MediaViewListener, ViewCallback, ActionListener, ComponentCreator, Observer2, Callback2, SuccessCallback, ByteArrayCallback, CompletionListener2, Reporter, ItemSet, EngineLoadedCallback {
    /**
     * Shared second source for the composite built when the byte constructor gets kind 1; the
     * primary default source comes first.
     */
    public static final SystemPropertyValue DEFAULT_ENTRY = new SystemPropertyValue((byte) 11);
    /**
     * Fixed at construction. The byte constructor switches on it to pick a payload, and onResult,
     * onFailure and toString branch on it, so two holders with the same payload type can still
     * behave differently.
     */
    public final byte kind;
    /**
     * The single payload. Its runtime type depends on which constructor ran, and every interface
     * method casts it unchecked, so the constructor and the callbacks used must agree on that
     * type. It stays null when the byte constructor gets kind 2.
     */
    public Object target;

    @Override
    public final void onComplete(MediaView view) {
        ActionController actionController = ((InstanceHolder) target).actionController;
        if (actionController != null) {
            actionController.complete();
        }
    }

    /**
     * Stores the service binder as the payload under the caller's kind; the connector argument is
     * not kept.
     */
    public TaggedHolder3(ServiceConnector connector, IInterface service, byte kind) {
        this.kind = kind;
        target = service;
    }

    /**
     * Kind 26 is the tag onResult and onFailure check before removing this pending task from the
     * registrar's shared pending set. The registrar is only null-checked, and the check runs after
     * both fields are set.
     */
    public TaggedHolder3(Registrar registrar, PendingTask task) {
        kind = 26;
        this.target = task;
        Objects.requireNonNull(registrar);
    }

    public TaggedHolder3(byte kind) {
        // Builds the payload that the methods for each kind expect. Kind 2 leaves the payload
        // null, and any kind not listed here, 0 included, gets an empty LinkedHashMap;
        // getReference casts to HashMap, which both that map and the kind 22 map satisfy.
        this.kind = kind;
        switch (kind) {
            case 1:
                {
                    InfoFactory[] sources = {DefaultSources.PRIMARY, DEFAULT_ENTRY};
                    // The composite consults the primary default source and then DEFAULT_ENTRY, in
                    // array order.
                    CompositeSource composite = new CompositeSource(sources, (byte) 10);
                    Charset charset = StandardCharsets.UTF_8;
                    target = composite;
                    return;
                }
            case 2:
                return;
            case 3:
                // Counter that starts at zero.
                target = new AtomicInteger(0);
                return;
            case 4:
                target = new SettingsHolder((byte) 21);
                return;
            case 6:
                // Handler.createAsync posts asynchronous messages to the main looper, so they are
                // not held back by synchronization barriers the way plain posted messages are.
                target = Handler.createAsync(Looper.getMainLooper());
                return;
            case 17:
                // Scratch buffer for peekId3Data, sized for one ten-byte ID3 header; that method
                // grows it to twenty bytes after its first attempt.
                target = new ParsableByteArray(10);
                return;
            case 22:
                target = new HashMap<>();
                return;
            default:
                target = new LinkedHashMap<>();
                return;
        }
    }

    public TaggedHolder3(Object value, byte kind) {
        // Plain holder: the caller picks both the payload and the tag.
        this.kind = kind;
        target = value;
    }

    /**
     * Kind 13. The payload wraps the view either way: API level 30 and later gets ViewApi30Helper,
     * earlier releases get ObjectHolder, both tagged 12, so callers must not assume which wrapper
     * type is present.
     */
    public TaggedHolder3(View view) {
        kind = 13;
        if (Build.VERSION.SDK_INT >= 30) {
            ViewApi30Helper helper = new ViewApi30Helper(view, (byte) 12);
            helper.view = view;
            target = helper;
        } else {
            target = new ObjectHolder(view, (byte) 12);
        }
    }

    public TaggedHolder3(InternMapBuilder builder) {
        // Kind 9, the payload intern() expects. The builder must not have a key equivalence yet,
        // because this sets it to equals-based matching. The key strength then picks the entry
        // helper: unset or STRONG gives the strong helper, WEAK gives the weak helper, and any
        // other strength ends in an exception, so no map is built.
        kind = 9;
        EqualsEquivalence equivalence = EqualsEquivalence.INSTANCE;
        KeyEquivalence current = (KeyEquivalence) builder.keyEquivalence;
        int zero = 0;
        // A builder whose key equivalence was already set, even to equals-based matching, is
        // rejected here with an illegal-state error carrying the old value.
        if ((current == null ? 1 : 0) == 0) {
            Errors.illegalState(Strings.lenientFormat("key equivalence was already set to %s", current));
            throw null;
        }
        // This mutates the caller's builder before the map exists, so the same builder cannot be
        // passed to this constructor twice.
        builder.keyEquivalence = equivalence;
        int segmentMax = InternMap.SEGMENT_MAX;
        ReferenceStrength keyStrength = (ReferenceStrength) builder.keyStrength;
        ReferenceStrength strong = ReferenceStrength.STRONG;
        ReferenceStrength effective;
        if (keyStrength != null) {
            effective = keyStrength;
        } else {
            if (strong == null) {
                Errors.reportNull("Both parameters are null");
                throw null;
            }
            effective = strong;
        }
        InternMap map;
        // Reached when the strength was unset or STRONG, since an unset strength was replaced by
        // STRONG just above.
        if (effective == strong) {
            if (strong == null) {
                Errors.reportNull("Both parameters are null");
                throw null;
            }
            map = new InternMap(builder, StrongEntryHelper.INSTANCE);
        } else {
            if (keyStrength == null) {
                if (strong == null) {
                    Errors.reportNull("Both parameters are null");
                    throw null;
                }
                keyStrength = strong;
            }
            ReferenceStrength weak = ReferenceStrength.WEAK;
            // Only WEAK gets past this block; every other strength reaches one of the throws
            // inside it.
            if (keyStrength != weak) {
                if (strong == null) {
                    Errors.reportNull("Both parameters are null");
                    throw null;
                }
                if ((strong != weak ? 1 : zero) != 0) {
                    throw new AssertionError();
                }
                Errors.illegalArgument("Map cannot have both weak and dummy values");
                throw null;
            }
            if (strong == null) {
                Errors.reportNull("Both parameters are null");
                throw null;
            }
            // Weak keys: the map is built with the weak entry helper, so entries can lose their
            // key, which is why intern() treats a null key like a missing entry.
            map = new InternMap(builder, WeakEntryHelper.INSTANCE);
        }
        this.target = map;
    }

    public TaggedHolder3(List cards, SuitSortType sortOrder, TrumpLocationType placement, Suit2 trump, boolean fillMissing) {
        // Kind 8: the payload becomes an immutable map from Suit to its display position. Suit
        // order comes from the letters of the sort-order constant's name, then the trump suit is
        // moved to the requested end, a hand's missing suit may be moved last, and jokers are
        // placed before or after the rest. All four object arguments must be non-null.
        kind = 8;
        // Each getClass call is a null check: a null argument throws NullPointerException before
        // any work is done.
        cards.getClass();
        sortOrder.getClass();
        placement.getClass();
        trump.getClass();
        String order = sortOrder.name();
        ArrayList suits = new ArrayList<>(order.length());
        List ordered = suits;
        int index = 0;
        // Each letter of the constant's name maps to a suit, C clubs, D diamonds, H hearts, S
        // spades, and any other letter throws IllegalArgumentException. For a name "CDHS" the list
        // becomes CLUBS, DIAMONDS, HEARTS, SPADES.
        for (int pos = 0; pos < order.length(); pos++) {
            char charAt = order.charAt(pos);
            Suit suit;
            if (charAt != 'C') {
                if (charAt != 'D') {
                    if (charAt != 'H') {
                        if (charAt != 'S') {
                            throw new IllegalArgumentException("Unsupported suit sort char: " + charAt);
                        }
                        suit = Suit.SPADES;
                    } else {
                        suit = Suit.HEARTS;
                    }
                } else {
                    suit = Suit.DIAMONDS;
                }
            } else {
                suit = Suit.CLUBS;
            }
            suits.add(suit);
        }
        Suit trumpSuit = trump.toCardSuit();
        int trumpInPlace;
        // 1 means no reordering for trump is needed: fillMissing is off and either there is no
        // trump or the trump already sits where the placement wants it, first for LEFT, last for
        // RIGHT. With fillMissing on this is always 0. Example: order C,D,H,S, RIGHT, trump SPADES
        // gives 1; trump HEARTS gives 0.
        if (!fillMissing && (trump.isNotrump() || placement == TrumpLocationType.LEFT && trumpSuit != null && CollectionUtils.first(ordered) == trumpSuit
                || placement == TrumpLocationType.RIGHT && trumpSuit != null && CollectionUtils.last(ordered) == trumpSuit)) {
            trumpInPlace = 1;
        } else {
            trumpInPlace = 0;
        }
        // Moves the trump suit to the requested end. SUIT_SORT_ORDER keeps the letter order, and
        // an unknown placement ends in an assertion failure.
        if (!trump.isNotrump() && trumpInPlace == 0) {
            switch (placement) {
                case LEFT:
                    {
                        // Trump is not notrump here, so toCardSuit must have produced a suit; a
                        // null fails this check.
                        trumpSuit.getClass();
                        if (suits.contains(trumpSuit)) {
                            ArrayList reordered = new ArrayList<>(ordered);
                            reordered.remove(trumpSuit);
                            // LEFT: the trump is taken out and reinserted at index 0, so C,D,H,S
                            // with trump H becomes H,C,D,S.
                            reordered.add(0, trumpSuit);
                            ordered = CollectionUtils.toList(reordered);
                        }
                        break;
                    }
                case RIGHT:
                    {
                        trumpSuit.getClass();
                        int indexOf = suits.indexOf(trumpSuit);
                        if (indexOf != -1) {
                            ArrayList reordered = new ArrayList<>(ordered);
                            // remove returns the suit it took out, and add appends it, so RIGHT
                            // moves the trump last: C,D,H,S with trump D becomes C,H,S,D.
                            reordered.add(reordered.remove(indexOf));
                            ordered = CollectionUtils.toList(reordered);
                        }
                        break;
                    }
                case SUIT_SORT_ORDER:
                    break;
                default:
                    Assertions.noBranchMatched();
                    throw null;
            }
        }
        if (fillMissing) {
            if (trumpInPlace == 0) {
                // Starts from every non-joker suit and drops each suit seen in the hand, leaving
                // the suits the hand lacks. A hand with no diamonds leaves just DIAMONDS.
                Set missing = CollectionsKt.toMutableSet(Suit.SUITS_WITHOUT_JOKERS);
                for (Card card : (List<Card>) cards) {
                    missing.remove(card.getSuit());
                }
                Suit missingSuit;
                if (missing.isEmpty()) {
                    missingSuit = null;
                } else {
                    missingSuit = (Suit) missing.iterator().next();
                }
                List withMissing;
                // Exactly one missing suit is moved to the end, so C,D,H,S with no diamonds
                // becomes C,H,S,D. With two or more missing suits the order is left as it is.
                if (missing.size() == 1) {
                    missingSuit.getClass();
                    int indexOf = ordered.indexOf(missingSuit);
                    if (indexOf != -1) {
                        ArrayList copy = new ArrayList<>(ordered);
                        copy.add(copy.remove(indexOf));
                        withMissing = CollectionUtils.toList(copy);
                    } else {
                        withMissing = ordered;
                    }
                } else {
                    withMissing = ordered;
                }
                // With at most one missing suit, SuitOrdering.arrange decides the final order. Its
                // fourth argument is the list with the missing suit moved last, unless that suit
                // is the trump, in which case it keeps the trump-adjusted order; the missing set
                // is passed along too. With two or more missing suits arrange is skipped.
                if (missing.size() < 2) {
                    if (missingSuit == null || missingSuit != trumpSuit) {
                        ordered = withMissing;
                    }
                    ordered = SuitOrdering.arrange(withMissing, placement, trump, ordered, missing);
                } else {
                    ordered = withMissing;
                }
            }
        } else if (trumpInPlace == 0) {
            // Without fillMissing, arrange runs only when the trump was not already in place, and
            // it gets an empty missing set.
            ordered = SuitOrdering.arrange(ordered, placement, trump, ordered, EmptySet.INSTANCE);
        }
        ArrayList withJokers;
        // Jokers go first for LEFT and last for the other two placements; each suit's final index
        // in this list becomes its map value.
        switch (placement) {
            case LEFT:
                withJokers = CollectionUtils.plus(Lists.listOf(Suit.JOKERS), ordered);
                break;
            case RIGHT:
                withJokers = CollectionUtils.plus(ordered, Suit.JOKERS);
                break;
            case SUIT_SORT_ORDER:
                withJokers = CollectionUtils.plus(ordered, Suit.JOKERS);
                break;
            default:
                Assertions.noBranchMatched();
                throw null;
        }
        ArrayList entries = new ArrayList<>(CollectionSizes.sizeOrDefault(withJokers, 10));
        int size = withJokers.size();
        int cursor = 0;
        // Walks the list, pairing each suit with a running index that starts at 0. The
        // negative-index check guards against int overflow. Example: C,H,S,D followed by jokers
        // gives CLUBS 0, HEARTS 1, SPADES 2, DIAMONDS 3, JOKERS 4.
        while (cursor < size) {
            Object element = withJokers.get(cursor);
            cursor++;
            int next = index + 1;
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            Suit suit = (Suit) element;
            Integer position = index;
            entries.add(new Pair(suit, position));
            index = next;
        }
        // Kotlin's toMap keeps the last pair for a repeated key, so a suit listed twice ends with
        // its later position.
        target = MapsKt.toMap(entries);
    }

    private final void ignoreFailure(Throwable e) {}

    @Override
    public final void onEvent(long timeUs, ParsableByteArray buffer) {
        AdsGlobals.consumeSamples(timeUs, buffer, ((OutputHolder) target).outputs);
    }

    /**
     * Returns the canonical instance for s: the first string equal to s that was stored wins, and
     * later equal strings get that instance back. Example: interning one "abc" and then a
     * different "abc" object returns the first object both times. Needs the kind 9 payload.
     */
    public final Object intern(String s) {
        InternMap map = (InternMap) this.target;
        do {
            Entry entry;
            // A null string skips the lookup and goes straight to putIfAbsent.
            if (s == null) {
                entry = null;
            } else {
                int hash = map.hash(s);
                entry = map.segmentFor(hash).getEntry(hash, s);
            }
            // An entry whose key reads as null counts as absent, so the loop tries to store s
            // instead.
            if (entry != null) {
                Object key = entry.getKey();
                if (key != null) {
                    return key;
                }
            }
        } while ((Sentinel) map.putIfAbsent(s, Sentinel.VALUE) != null);
        return s;
    }

    @Override
    public final Object create() {
        Application application = (Application) ((AppHolder) this.target).app;
        return new ApplicationComponent(application);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Returning false reports the item as not handled, so other handlers still get it.
        return false;
    }

    @Override
    public final int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    // Mixes the holder's state words in place; the array arguments are not read.
    @Override
    public final void onBytes(byte[] block, byte[] out) {
        // Every read and write goes to this holder's fields. Many fields are copied into locals
        // first and overwritten later in the same call, so the statement order is part of the
        // result: moving a store earlier would feed the new value into expressions that now see
        // the old one.
        RoundConfigHolder roundConfigHolder = (RoundConfigHolder) this.target;
        // These locals keep the values from entry; slotM0 and slotv0 in the holder are rewritten
        // further down, but the later expressions that name these locals still use the old values.
        int slotv0 = roundConfigHolder.slotv0;
        int slotM0 = roundConfigHolder.slotM0;
        int t1 = roundConfigHolder.slote1 ^ slotv0 & slotM0;
        int t2 = roundConfigHolder.slotQ0;
        int slotk = roundConfigHolder.slotk;
        int t3 = roundConfigHolder.slotl2 ^ (t1 & t2 | slotk);
        int t4 = roundConfigHolder.slotR0;
        int t5 = roundConfigHolder.slotY1 ^ t4 | t2;
        int t6 = roundConfigHolder.sloth2 ^ t4;
        int t7 = roundConfigHolder.slotS1 ^ t6;
        int t8 = ~slotk;
        int t9 = ~t2 & t4;
        int t10 = roundConfigHolder.slotO0;
        int slote0 = roundConfigHolder.slote0;
        int t11 = t10 | slote0;
        int t12 = roundConfigHolder.slotN1 ^ t11;
        int t13 = slotv0 & ~t11;
        int t14 = ~t10 & slote0;
        int t15 = ~t14;
        int t16 = slotv0 & t15;
        int t17 = t16 ^ roundConfigHolder.slotB1;
        int t18 = roundConfigHolder.slotD;
        int t19 = slotv0 & t14;
        int t20 = t19 ^ roundConfigHolder.slotL0;
        int t21 = roundConfigHolder.slotR;
        // slotS1's old value was already folded into t7 above; only after that may the field take
        // its new value.
        int t22 = t11 ^ t19 ^ t2 ^ (t6 ^ t5) & t8 ^ ~(t17 ^ t7 & t8) & t18 ^ t21;
        roundConfigHolder.slotS1 = t22;
        int slotr2 = roundConfigHolder.slotr2;
        int t23 = t22 | slotr2;
        // slotT's new value folds in its own old value by XOR; slotN, slotz, slotp, slotH, slotg2,
        // slots0, slotW, slota0, slotk0 and others below follow the same pattern of mixing the new
        // word into the previous one.
        int t24 = t3 ^ t18 & ~(t12 ^ t2 & (slotM0 ^ t16)) ^ roundConfigHolder.slotT;
        roundConfigHolder.slotT = t24;
        int t25 = roundConfigHolder.slotH1;
        int t26 = t25 & t24;
        int t27 = t25 | t24;
        int t28 = ~t25;
        int t29 = ~t24;
        int t30 = t25 & t29;
        int t31 = t25 ^ t24;
        int t32 = t18 & (t10 ^ (t2 | t14 ^ t13) ^ t20 & t8);
        int t33 = t18 & (slotv0 ^ (t4 ^ t19 | t2) ^ roundConfigHolder.slotx0);
        int t34 = t10 ^ slote0;
        int t35 = t34 ^ slotv0;
        int t36 = t35 ^ t9 ^ (t2 | slote0 & t15 ^ t19) & t8 ^ t33 ^ roundConfigHolder.slotN;
        roundConfigHolder.slotN = t36;
        int t37 = t36 & t25;
        int t38 = ~t37;
        int t39 = t25 & t38;
        int t40 = t36 ^ t25;
        int t41 = t25 | t36;
        int t42 = ~t36;
        int t43 = t25 & t42;
        int slotz = roundConfigHolder.slotz;
        int t45 = t41 & t28;
        int t46 = t36 & t28;
        int t47 = t35 ^ t2 ^ (slotk | slotv0 ^ t2 & ~(t11 ^ slotv0 & ~t34)) ^ t32 ^ slotz;
        roundConfigHolder.slotz = t47;
        int slotj = roundConfigHolder.slotj;
        int t48 = ~t47;
        int t49 = slotj & t48;
        int slotb = roundConfigHolder.slotb;
        int t50 = t47 | t49;
        int t51 = slotb & t50;
        int t52 = t47 | slotj;
        int t53 = slotj & t47;
        int t54 = ~slotb;
        int t55 = slotj ^ t47;
        int t57 = ~slotj;
        int t58 = slote0 & roundConfigHolder.slotg0;
        int t59 = roundConfigHolder.slotO | t58;
        int t60 = roundConfigHolder.slotf1 ^ t59;
        int t61 = t58 ^ roundConfigHolder.slota1;
        int t62 = roundConfigHolder.slotG;
        int t63 = slotb & ~t55;
        int t64 = t60 ^ t61 & ~t62 ^ roundConfigHolder.slotp;
        roundConfigHolder.slotp = t64;
        int t65 = ~t39 & t64;
        int t66 = t39 ^ t65;
        int t67 = t64 & t38;
        int t68 = t64 & t37;
        int t69 = t40 ^ t68;
        int t70 = t64 & t42;
        int t71 = t64 & t28;
        int t72 = t36 ^ t71;
        int t73 = t65 ^ t40;
        int t74 = roundConfigHolder.slotF;
        int t75 = t74 | t45 ^ t71;
        int t76 = t64 & t25;
        int t77 = t25 ^ t76;
        int t78 = t41 ^ t76;
        int t79 = t39 ^ t64 & t46;
        int t80 = t36 ^ t68;
        int t81 = t36 ^ t64 & t36;
        int t82 = t64 & t43;
        int t83 = t36 ^ t82;
        int t84 = ~t40;
        int t85 = roundConfigHolder.slotd1 | t21;
        int t86 = roundConfigHolder.sloto2 ^ t85;
        int t87 = roundConfigHolder.slotj1 & ~t86;
        int t88 = roundConfigHolder.slotF1 | t21;
        int t89 = roundConfigHolder.sloto1 ^ t88 ^ t87 ^ roundConfigHolder.slotg;
        int t90 = roundConfigHolder.slotB0;
        int slotc1 = roundConfigHolder.slotc1;
        int t91 = slotc1 ^ (t89 | t90);
        int t92 = roundConfigHolder.slotT1;
        int t93 = roundConfigHolder.slotM;
        int t94 = t93 & (t92 ^ t89 & t92);
        int t95 = roundConfigHolder.slote2 ^ t89;
        int slotv1 = roundConfigHolder.slotv1;
        int t96 = ~t89;
        int t97 = t93 & ~(roundConfigHolder.sloth0 ^ slotv1 & t96);
        int t98 = t89 | t92;
        int t99 = roundConfigHolder.slotn1 & t96;
        int t100 = roundConfigHolder.slotU0;
        int t101 = slotc1 ^ (roundConfigHolder.slotJ0 | t89);
        int t102 = roundConfigHolder.slotZ1 & t96;
        int t103 = t93 & (roundConfigHolder.slotk1 ^ t102);
        int sloto = roundConfigHolder.sloto;
        int t104 = t47 & t57;
        int t105 = roundConfigHolder.slotd2 ^ t89;
        int t106 = t89 & ~roundConfigHolder.slotC1;
        int t107 = roundConfigHolder.slotQ ^ t106 ^ roundConfigHolder.slotd;
        int t108 = t105 ^ t93 & ~(roundConfigHolder.slotT0 & t96) ^ (sloto | t100 ^ t99 ^ t93 & (t100 & t96)) ^ roundConfigHolder.slotH;
        roundConfigHolder.slotH = t108;
        int slotu0 = roundConfigHolder.slotu0;
        int t109 = slotu0 & t108;
        int slotf0 = roundConfigHolder.slotf0;
        int t110 = ~slotf0;
        int t111 = roundConfigHolder.slotu2 ^ t108;
        int t112 = ~t108;
        int t113 = slotu0 & t112;
        int t114 = t113 ^ roundConfigHolder.slotV1;
        int t115 = slotf0 | t113;
        int t116 = slotu0 ^ t115;
        int t117 = t113 ^ slotf0;
        int t118 = t109 ^ slotf0;
        int t119 = t108 & ~slotu0;
        int t120 = t108 & ~t119;
        int t121 = slotf0 | t120;
        int t122 = t120 ^ roundConfigHolder.slotA;
        int t123 = slotu0 ^ t108;
        int t124 = slotf0 | t123;
        int t125 = t89 & roundConfigHolder.sloth;
        int t126 = roundConfigHolder.sloty2 ^ t125 ^ roundConfigHolder.slotr;
        int t127 = t53 ^ t126;
        int t128 = t126 & t49;
        int t129 = t126 & t48;
        int t130 = t55 ^ t129;
        int t131 = t126 & ~t52;
        int t132 = t104 ^ t131;
        // The first of several fields written here without being read earlier in this call; their
        // values come only from other fields.
        roundConfigHolder.slota2 = t130 ^ slotb & ~(t47 ^ t126 & slotj) ^ (t132 ^ (t130 | slotb)) & t112;
        int t133 = t126 & t47;
        roundConfigHolder.sloth = t49 ^ t133 ^ (slotb | t127) ^ (t108 | t52 ^ t128 ^ t127 & t54);
        roundConfigHolder.sloty2 = t127 ^ t51 ^ (t108 | slotb & ~(t104 ^ t129));
        int t134 = t27 & t29;
        int t135 = t24 & t28;
        int t136 = t24 & ~t26;
        roundConfigHolder.slotR0 = (slotj ^ t131 ^ (slotb | t126)) & t112;
        roundConfigHolder.slotY0 = t47 ^ t126 ^ (slotj ^ t126) & t54 ^ (slotj ^ t130 & t54) & t112;
        int t137 = (t50 ^ t133) & t54;
        roundConfigHolder.slots2 = t132 ^ t63 ^ (t108 | t104 ^ t128 ^ t137);
        roundConfigHolder.slotz0 = t53 ^ t126 & t53 ^ t53 & t54 ^ (t108 | slotj ^ t137);
        int t138 = t90 & t96;
        int t139 = t91 ^ t93 & (roundConfigHolder.slotQ1 ^ t138);
        int t140 = ~sloto;
        int t141 = t95 ^ t97 ^ (t89 & ~roundConfigHolder.slotE ^ t94 | sloto) ^ roundConfigHolder.slotg2;
        roundConfigHolder.slotg2 = t141;
        int t142 = ~t141;
        int t143 = t135 & t142;
        int t144 = t31 ^ t143;
        int t145 = roundConfigHolder.slotI1;
        int t146 = t145 | t141;
        int t147 = t26 & t142;
        int t148 = roundConfigHolder.slotL;
        int t149 = ~(t27 ^ t147) & t148;
        roundConfigHolder.slotA2 = t27 ^ t149;
        int slotv = roundConfigHolder.slotv;
        int t150 = ~slotv;
        roundConfigHolder.slotL0 = t26 ^ t148 & t142;
        int t151 = t27 ^ (t141 | t31);
        roundConfigHolder.slotl2 = t27 ^ (t141 | t26) ^ t148;
        int t152 = t141 | t25;
        int t153 = t26 ^ t152;
        roundConfigHolder.slotC1 = t153 ^ (t148 | t151);
        roundConfigHolder.slotQ1 = t153 ^ t149;
        int t154 = t141 | t136;
        int t155 = ~(t27 ^ t154) & t148;
        roundConfigHolder.slotc = t148 | t152;
        int t156 = t25 & t142;
        int t157 = t156 & t148;
        roundConfigHolder.slotB2 = t151 ^ t157;
        roundConfigHolder.slotI0 = t30 ^ t27 & t142 ^ t153 & t148;
        roundConfigHolder.slotX0 = t144 ^ ~(t30 ^ t154) & t148;
        roundConfigHolder.slotn2 = t141 | t134;
        roundConfigHolder.slotF1 = (t26 ^ t147) & t148;
        roundConfigHolder.slotr1 = t135 ^ t143 ^ t148;
        roundConfigHolder.slots0 = t27 ^ t143 ^ roundConfigHolder.slots0;
        int t158 = t30 ^ t156;
        roundConfigHolder.slotF0 = t158 ^ t157;
        roundConfigHolder.slote2 = t158 ^ t155;
        roundConfigHolder.slotS0 = t26 ^ t30 & t142 & t148;
        int sloti0 = roundConfigHolder.sloti0;
        int slotq0 = roundConfigHolder.slotq0;
        int t159 = t141 & t150;
        int t160 = (t98 ^ t93 & ~(slotq0 ^ (t89 | sloti0))) & t140;
        int t161 = t89 & ~roundConfigHolder.slott2;
        int t162 = roundConfigHolder.slotK0 ^ t161 ^ roundConfigHolder.slotf;
        int t163 = t162 ^ t141;
        int t164 = slotv | t162 ^ (t145 | t163);
        int t165 = ~t145;
        int t166 = t162 & t142;
        int t167 = t145 | t166;
        int t168 = t141 | t166;
        int t169 = (t162 ^ t146) & t150;
        int t170 = t145 | t162;
        int t171 = ~t162;
        int t172 = t141 & t171;
        // The chained assignment stores slotT1 and keeps the same value in t173; the old slotT1
        // was read into t92 above, so t94 and t98 used the previous value.
        int t173 = roundConfigHolder.slotT1 = t162 ^ t167 ^ (slotv | t172) ^ (t148 | t141 ^ t168 & t165 ^ (t172 ^ t163 & t165) & t150);
        int t174 = t141 & ~t172;
        int t175 = t145 | t174;
        int t176 = ~t148;
        // Stores slotM0 and reuses that value inside sloti1; the slotM0 local read at entry still
        // holds the old word.
        int t177 = roundConfigHolder.sloti1 = (roundConfigHolder.slotM0 = t162 ^ t175) ^ t159;
        int t178 = (roundConfigHolder.slott2 = t141 ^ t175) ^ (slotv | t168 ^ t146) ^ (t174 ^ t145 ^ (t166 ^ t170) & t150) & t176;
        int t179 = (roundConfigHolder.slotv1 = t173 ^ slotr2 & t178) ^ roundConfigHolder.slota0;
        roundConfigHolder.slota0 = t179;
        int t180 = roundConfigHolder.slotk0 = (roundConfigHolder.slotx2 = t173 ^ (t178 | slotr2)) ^ roundConfigHolder.slotk0;
        int t181 = t163 ^ t167 ^ t164 ^ (t148 | t170 ^ (t172 ^ t162 & t165) & t150);
        int t182 = roundConfigHolder.slotm1 = t145 | (t162 | t141);
        int t183 = roundConfigHolder.slotW;
        int t184 = t177 ^ (t182 ^ t169) & t176;
        roundConfigHolder.slotW = t184 ^ (t181 | slotr2) ^ t183;
        int t185 = t184 ^ slotr2 & t181 ^ t10;
        roundConfigHolder.slotO0 = t185;
        int t186 = t101 ^ t93 & ~(slotq0 ^ t89 & ~roundConfigHolder.slotP);
        int t187 = roundConfigHolder.slotZ;
        int t188 = t139 & t140;
        int t189 = t46 ^ t64 & t84;
        // slotZ's old value is in t187, read before this store, so the XOR mixes the previous
        // word.
        int t190 = roundConfigHolder.slotZ = t186 ^ t160 ^ t187;
        int t191 = t89 & roundConfigHolder.slotb2;
        int t192 = roundConfigHolder.slotF2 ^ t191 ^ roundConfigHolder.slotx;
        int t193 = ~t43 & t192;
        int t194 = ~t74;
        int t195 = t192 & t43;
        int slotj0 = roundConfigHolder.slotj0;
        int t196 = roundConfigHolder.slotC;
        int t197 = t78 ^ t193 ^ t75 ^ slotj0 & ~(t82 ^ t195 ^ (t83 ^ t192 & t36) & t194) ^ t196;
        roundConfigHolder.slots = t197;
        int t198 = ~t179;
        roundConfigHolder.slotc0 = t73 ^ t192 & ~t80 ^ (t67 ^ t192 & ~t70) & t194 ^ slotj0 & ~(t43 ^ t192 & t81 ^ (t79 ^ t193 | t74)) ^ roundConfigHolder.slotc0;
        roundConfigHolder.slotP1 = (roundConfigHolder.slotY = t67 ^ t25 & ~t192 ^ (~t41 & t192 ^ t70 | t74)
                ^ slotj0 & ~(t69 ^ t192 & t41 ^ (t189 ^ t192 & ~t45) & t194) ^ roundConfigHolder.slotY) & t185;
        int t199 = roundConfigHolder.slotG = t72 ^ t192 & ~t77 ^ (t74 | t192) ^ ((t77 | t192) ^ (t66 ^ t195 | t74)) & slotj0 ^ t62;
        // slotD0 is read here before it is reassigned a few statements below, so slotd0 mixes the
        // old slotD0.
        int t200 = roundConfigHolder.slotD0 ^ t138 ^ t103 ^ t188 ^ roundConfigHolder.slotd0;
        roundConfigHolder.slotd0 = t200;
        int t201 = t200 | slotb;
        int slotc2 = roundConfigHolder.slotc2;
        int t202 = ~t201 & slotc2;
        int t203 = slotc2 & t200;
        int t204 = roundConfigHolder.slotD0 = t200 ^ t203;
        int t205 = t200 & t54;
        int t206 = slotc2 & (roundConfigHolder.slotM1 = t205 | slotb);
        int t207 = t205 ^ roundConfigHolder.sloto0;
        int t208 = t205 ^ slotc2;
        int t209 = roundConfigHolder.slotk2 = t205 ^ slotc2 & t205;
        int t210 = slotb & ~t200;
        int t211 = roundConfigHolder.slotg0 = t210 ^ slotc2 & ~t205;
        int t212 = slotc2 & t210;
        int t213 = roundConfigHolder.slote1 = slotb ^ t212;
        int t214 = roundConfigHolder.slotA1 ^ t210;
        int t215 = slotc2 & ~(slotb & ~t210);
        int t216 = t201 ^ t215;
        int t217 = t200 ^ t215;
        int t218 = slotb ^ t215;
        int t219 = roundConfigHolder.slotZ1 = t210 ^ t202;
        int t220 = t210 ^ roundConfigHolder.slotG1;
        int t221 = roundConfigHolder.slotz2 = t200 ^ slotb;
        int t222 = t221 ^ slotc2;
        int t223 = slotb & t200;
        roundConfigHolder.slotG0 = slotb ^ slotc2 & t223;
        int t224 = t223 ^ roundConfigHolder.slotO1;
        int t225 = t205 ^ t203;
        int t226 = roundConfigHolder.slotV0 & ~t21;
        int t227 = roundConfigHolder.slotH0 ^ t226 ^ roundConfigHolder.slotE0 ^ roundConfigHolder.slotu;
        int t228 = ~t196;
        int slote = roundConfigHolder.slote;
        int t229 = t227 & t228;
        int t230 = slote ^ t229;
        int t231 = ~t227 & slote;
        int t232 = ~t231 & slote;
        int t233 = roundConfigHolder.slotK;
        int t234 = t233 & ~t232;
        int t235 = t196 | t232;
        int t236 = t231 ^ t196;
        int t237 = t227 & ~slote;
        int t238 = t237 | slote;
        int t239 = slote & t227;
        int t240 = t239 & t228;
        // slotq0's old value is kept in a local for the expressions that use it, so storing the
        // new value here does not change them.
        int t241 = roundConfigHolder.slotq0 = t232 ^ (t196 | t227) ^ t233 & ~t240;
        int t242 = t227 | slote;
        int t243 = roundConfigHolder.slotd1 = t242 ^ t229;
        int t244 = t227 ^ slote;
        int t245 = t244 & t228;
        int slotm = roundConfigHolder.slotm;
        int t246 = t196 | t244;
        int t247 = roundConfigHolder.slotK1;
        int t248 = t242 ^ t196 ^ t233 & (t239 ^ t240) ^ (t237 ^ t246 ^ t233 & t238) & ~slotm;
        int t249 = ~t248 & t247;
        roundConfigHolder.slotP = t248 & ~t247;
        int t250 = t227 ^ t235 ^ t233 & ~(t244 ^ (t196 | t242)) ^ (slote ^ t246 ^ t234 | slotm);
        int t251 = t233 & (t238 ^ t245);
        int t252 = t250 | t247;
        int t253 = roundConfigHolder.slotX;
        int t254 = t236 ^ t251 ^ (slotm | t230 ^ t233 & t245);
        int t255 = t113 & t110;
        int t256 = t123 ^ t255;
        int t257 = t254 ^ t247 & t250 ^ t253;
        roundConfigHolder.slotX = t257;
        int t258 = ~t257;
        int t259 = ~t107;
        int t260 = t113 ^ t123 & t110 ^ t257 & ~t117;
        int t261 = t256 ^ t117 & t258 ^ (t107 | t260) ^ (t47 | t255 ^ t260 & t259) ^ sloto;
        roundConfigHolder.sloto = t261;
        int t262 = t257 & ~t114;
        int t263 = t257 & t122;
        int t264 = t111 ^ t257 ^ (t113 ^ t115 ^ t257 & ~(t108 ^ t108 & t110)) & t259
                ^ (t122 ^ (t122 | t257) ^ (t107 | t119 ^ t263)) & t48 ^ roundConfigHolder.slota;
        roundConfigHolder.slota = t264;
        roundConfigHolder.slotD = t122 ^ t114 & t258 ^ (t107 | t255 ^ t262)
                ^ (t47 | t119 ^ t109 & t110 ^ t262 ^ (t108 ^ t257 & ~((t108 | t113) ^ t124) | t107)) ^ t18;
        int t265 = t256 ^ t257 & ~t118 ^ (t107 | t116 ^ t263) ^ (t121 ^ t257 & t109 ^ (t107 | t255 ^ t257 & t110)) & t48
                ^ t233;
        roundConfigHolder.slotB1 = t265;
        int t266 = t265 & t179;
        int t267 = t265 & t197;
        int t268 = t197 ^ t267;
        int t269 = t179 | t268;
        int t270 = t268 & t198;
        int t271 = t254 ^ t252 ^ roundConfigHolder.slotJ;
        roundConfigHolder.slotJ = t271;
        int t272 = t271 & slotr2;
        roundConfigHolder.slotK0 = t272;
        int t273 = slotr2 & ~t272;
        int t274 = roundConfigHolder.slotB;
        int t275 = t274 | t273;
        int t276 = ~slotr2;
        int t277 = ~t274;
        int t278 = t271 & t276 & t277;
        int t279 = t22 & (t272 ^ t278);
        int slott = roundConfigHolder.slott;
        int t280 = ~t271;
        int t281 = slott & t280;
        int t282 = t274 | t271;
        int t283 = slotr2 & t280;
        int t284 = t22 & t283;
        int t285 = slott & t271;
        int t286 = slotf0 & t280;
        int t287 = ~t22;
        int slotl = roundConfigHolder.slotl;
        int t288 = t274 & t286;
        int t289 = t271 ^ slotr2;
        int t290 = t274 | t289;
        int t291 = t289 & t277;
        int t292 = t162 | t283 & t277 ^ (t283 ^ t278) & t287 ^ t190 & (t273 ^ t275 ^ t291 & t287);
        int t293 = ~(t274 & (t286 ^ slott & t286)) & slotl;
        int t294 = t190 & ~(t291 ^ (t22 | t289));
        int t295 = roundConfigHolder.slotV0 = roundConfigHolder.slotp0 ^ t290 & t287;
        int t296 = slotf0 ^ t285 ^ t274;
        int t297 = t162 | t271 ^ (slotr2 ^ t290) & t287 ^ t190 & ~(t271 ^ (t271 ^ roundConfigHolder.slotI2 | t22));
        int t298 = slotf0 ^ t271;
        int t299 = t298 ^ roundConfigHolder.slott0;
        int t300 = t274 & t298;
        int t301 = t271 & t110;
        int t302 = slott & t301;
        int t303 = (t301 ^ t302) & t274;
        int t304 = t274 & (t286 ^ t302);
        int t305 = t22 & ~(slotr2 ^ t282);
        int t306 = t289 ^ t282;
        roundConfigHolder.slotu = t295 ^ t190 & (t306 ^ t305) ^ t297 ^ t227;
        int t307 = t271 | slotr2;
        int t308 = t276 & t307;
        int t309 = roundConfigHolder.slotH0 = t308 ^ t291;
        int t310 = t307 ^ (t274 | t308);
        roundConfigHolder.sloto1 = t310;
        int t311 = roundConfigHolder.slotc1 = t310 ^ t279 ^ t190 & ~(t310 ^ t306 & t287);
        int t312 = t307 & t277;
        int t313 = t22 | t312;
        int t314 = t311 ^ ((roundConfigHolder.slotn1 = t309 ^ t313) ^ t294) & t171 ^ t89;
        roundConfigHolder.slotg = t314;
        roundConfigHolder.slote0 = t272 ^ t313 ^ t307 & t190 ^ t292 ^ slote0;
        int t315 = roundConfigHolder.slotU = t306 ^ t22 & ~(slotr2 ^ (t274 | t307)) ^ t190 & ~(t307 ^ t275 ^ t23)
                ^ (t162 | t312 ^ t284 ^ (t312 ^ t305) & t190) ^ roundConfigHolder.slotU;
        int t316 = t271 & slotf0;
        int t317 = ~t316;
        int t318 = slott & t317;
        int slotn = roundConfigHolder.slotn;
        int t319 = t197 & t198;
        int t320 = slott & t316;
        int t321 = (slotn ^ t316 & t277) & slotl;
        int t322 = t271 & t317;
        int t323 = t298 ^ (t274 | t322);
        int t324 = (t316 ^ t320) & t274;
        int t325 = t316 ^ t281;
        int t326 = slotf0 | t271;
        int t327 = slotl & (roundConfigHolder.slotg1 ^ t326);
        roundConfigHolder.slott0 = (roundConfigHolder.sloty = t296 ^ (t325 ^ t274 & ~(t320 ^ t326)) & slotl ^ (t316 ^ t318 ^ t303 ^ slotl & ~(t325 ^ t300)) & t259 ^ roundConfigHolder.sloty)
                & ~t199;
        roundConfigHolder.slotZ0 = t325 ^ t274 & ~t318 ^ t327 ^ (t107 | t271 ^ t285 ^ slotl & ~(slott & ~t326 ^ t288)) ^ roundConfigHolder.slotZ0;
        int t328 = t326 ^ slott ^ t304 ^ slotl & ~t323 ^ (t107 | t316 ^ slott & ~t322 ^ t274 & ~(t326 & t280 ^ t318) ^ t323 & slotl)
                ^ roundConfigHolder.slotS;
        roundConfigHolder.slotS = t328;
        int t329 = t328 ^ t267;
        int t330 = t329 & t198;
        int t331 = t265 & t328;
        int t332 = ~t314;
        int t333 = ~t328;
        int t334 = t197 & t333;
        int t335 = t334 ^ t331;
        int t336 = t328 ^ t197;
        int t337 = t336 ^ t265 ^ t270;
        int t338 = t328 & t197;
        int t339 = t265 & t338;
        int t340 = roundConfigHolder.slotA = t338 ^ t265 ^ t179 ^ (t335 ^ t266 | t314);
        int t341 = t197 ^ t339;
        int t342 = t328 | t197;
        int t343 = t265 & t342;
        int t344 = t314 | t328 ^ t343 ^ t338 & t198;
        int t345 = t267 ^ (t179 | t342 ^ t265);
        int t346 = t314 | t345;
        int t347 = ~t197;
        int t348 = t342 & t347;
        int t349 = t269 ^ (t348 ^ t339 ^ (t179 | t328)) & t332;
        int t350 = t314 | t341 ^ (t334 ^ t265 & ~t342) & t198;
        int t351 = t328 & t347;
        int t352 = roundConfigHolder.slotV1 = t335 ^ (t351 ^ t265 & ~t348) & t198 ^ (t314 | (t351 ^ t265 & t351) & t179);
        int t353 = t221 ^ t215;
        int t354 = roundConfigHolder.slotf2 = t328 ^ t265 & t333 ^ (t179 | t197 ^ t331) ^ (t341 ^ (t197 ^ t343) & t198) & t332;
        int t355 = t299 ^ t293 ^ (t107 | slott & t326 ^ t324 ^ t321) ^ t93;
        roundConfigHolder.slotM = t355;
        roundConfigHolder.sloth0 = t264 ^ t355;
        roundConfigHolder.slotX1 = ~t264 & t355;
        // Inner assignments run first: slotE0 takes t264 AND t355, slotT0 takes t355 without the
        // slotE0 bits, and t356 masks t315 with the complement of slotT0.
        int t356 = t315 & ~(roundConfigHolder.slotT0 = ~(roundConfigHolder.slotE0 = t264 & t355) & t355);
        int t357 = t355 | t264;
        roundConfigHolder.slotn = t357;
        roundConfigHolder.slotk1 = (t356 ^ t357) & ~t180;
        int t358 = ~t355;
        roundConfigHolder.slotu2 = t357 & t358;
        roundConfigHolder.slotx1 = t264 & t358;
        int t359 = t355 ^ t314;
        roundConfigHolder.slotU0 = t359;
        roundConfigHolder.slotJ0 = t359 ^ t261;
        int t360 = t355 | t314;
        int t361 = t360 & t332;
        int t362 = t355 & t314;
        int t363 = t355 & t332;
        int t364 = ~t362;
        int t365 = t314 & t364;
        int t366 = t261 | t355;
        // slotC and then slotR are stored before slotA0 absorbs them; the old slotR was read into
        // t21 at the top, so every earlier use saw the previous value.
        int t367 = (roundConfigHolder.slotR = (roundConfigHolder.slotC = t241 ^ (t243 ^ t251 | slotm)) ^ t249) ^ roundConfigHolder.slotA0;
        roundConfigHolder.slotA0 = t367;
        roundConfigHolder.sloto0 = (roundConfigHolder.slotb2 = t221 ^ t367 & t208) ^ t36 & (slotc2 ^ ~t207 & t367);
        int t368 = ~t367;
        int t369 = roundConfigHolder.slotm2 = t209 ^ ~t216 & t367;
        int t370 = t36 & (t218 ^ t220 & t368);
        int t371 = roundConfigHolder.slotl1 = t221 ^ (t225 | t367);
        int t372 = roundConfigHolder.sloty1 = (roundConfigHolder.slotx0 = t353 ^ t367) ^ t36 & (t218 ^ ~t222 & t367);
        roundConfigHolder.slotK1 = t211 ^ t367 & t200 ^ t36 & ~(t219 ^ roundConfigHolder.slotJ2 & t368) ^ (t369 ^ t36 & ~(t209 ^ t224 & t368)) & t194 ^ t247;
        int t373 = t337 ^ t350;
        int t374 = t345 ^ t346;
        int t375 = t336 ^ t339 ^ t319 ^ t344;
        int t376 = t201 ^ t202;
        int t377 = t371 ^ t36 & ~(t211 ^ t214 & t368) ^ (t74 | t206 ^ t212 & t368 ^ t36 & (slotc2 ^ t210 & t368)) ^ sloti0;
        roundConfigHolder.sloti0 = t377;
        int t378 = t377 & t360 ^ t360;
        int t379 = ~t261;
        int t380 = t348 ^ (t329 ^ t330) & t332;
        roundConfigHolder.slotA1 = t377 ^ t378 & t379;
        roundConfigHolder.slotj1 = t378 ^ t366;
        int t381 = roundConfigHolder.slotI = t362 ^ ~t365 & t377;
        int t382 = ~t360 & t377;
        int t383 = t361 ^ t382;
        roundConfigHolder.slotf1 = t362 ^ (t261 | t383);
        int t384 = t377 & t355;
        roundConfigHolder.slotF2 = t362 ^ t261 & (t362 ^ t384);
        roundConfigHolder.slota1 = t382;
        roundConfigHolder.slotO1 = t360 ^ t382;
        roundConfigHolder.sloto2 = t359 ^ t377 ^ t383 & t261;
        roundConfigHolder.slotp0 = t363 ^ t377 ^ ~(t377 & t363) & t261;
        roundConfigHolder.slotJ2 = t314 ^ t377 & t364;
        roundConfigHolder.sloth2 = (roundConfigHolder.slotW0 = t362 ^ ~t359 & t377) ^ ~(t377 & t359 ^ t314) & t261;
        roundConfigHolder.slotx = (roundConfigHolder.slotd2 = t340 ^ (t377 | t374)) ^ t192;
        roundConfigHolder.slotf = t352 ^ (t377 | t380) ^ t162;
        roundConfigHolder.slotN1 = t381 ^ (t359 ^ t384) & t379;
        roundConfigHolder.slotd = t373 ^ (t349 | t377) ^ t107;
        roundConfigHolder.slotI2 = t377 & t332 & t261 ^ t377;
        roundConfigHolder.slotY1 = t377 & t362 & t379;
        roundConfigHolder.slotg1 = t355 ^ t384;
        roundConfigHolder.slotr = (roundConfigHolder.slotQ = t354 ^ (t375 | t377)) ^ t126;
        roundConfigHolder.slott1 = t213 ^ (t217 | t367);
        // The last store: slotB0 is set first, then slotk mixes in its own old value kept in a
        // local, and slotG1 keeps the slotk bits that are clear in t185.
        roundConfigHolder.slotG1 = (roundConfigHolder.slotk = t372 ^ ((roundConfigHolder.slotB0 = t204 ^ (t376 | t367)) ^ t370) & t194 ^ slotk) & ~t185;
    }

    @Override
    public final void onResult(Object result) {
        // Kind 26 drops this holder's pending task from the registrar's shared pending set. Every
        // other kind refreshes the RefreshHost payload's delegate, and the Boolean result does not
        // affect it. The result casts throw ClassCastException if a different type arrives.
        switch (kind) {
            case 26:
                {
                    Void ignored = (Void) result;
                    Registrar.PENDING.remove((PendingTask) this.target);
                    return;
                }
            default:
                {
                    Boolean flag = (Boolean) result;
                    ((RefreshHost) this.target).delegate.refresh();
                    return;
                }
        }
    }

    @Override
    public final Object get() {
        // Needs an ObjectHolder payload whose value is a Context. Each call builds a new event
        // database helper for the fixed transport events database name and the shared variant.
        Context context = (Context) ((ObjectHolder) this.target).value;
        byte variant = EventDatabaseHelper.VARIANT;
        return new EventDatabaseHelper(context, "com.google.android.datatransport.events", variant);
    }

    @Override
    public final int getParentStart() {
        // Start of the usable area: the layout manager's left padding.
        return ((RecyclerView.LayoutManager) target).getPaddingLeft();
    }

    @Override
    public final int getParentEnd() {
        // End of the usable area. Example: width 1080 with right padding 16 gives 1064.
        RecyclerView.LayoutManager host = (RecyclerView.LayoutManager) this.target;
        return host.getWidth() - host.getPaddingRight();
    }

    @Override
    public final View getChildAt(int index) {
        // Delegates directly, so index follows the layout manager's own child order.
        return ((RecyclerView.LayoutManager) target).getChildAt(index);
    }

    @Override
    public final int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Mirror of getChildStart. Example: right 500, decoration inset 8, margin 4 gives 512.
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    public final void postRefresh() {
        // The runnable, tagged 29, wraps this holder and runs later on the host's handler thread
        // instead of during this call.
        TaggedRunnable runnable = new TaggedRunnable(this, (byte) 29);
        ((ScreenController) target).host.handler.post(runnable);
    }

    public final void handleUncaughtException(SettingsProvider settings, Thread thread, Throwable e) {
        // Locking the controller handles concurrent crashes one at a time. The crash task is
        // stamped with the time the lock was taken and submitted to the common worker, and this
        // thread waits for it. A failure while waiting is swallowed, so the handler returns
        // instead of raising a second exception.
        CrashController controller = (CrashController) this.target;
        synchronized (controller) {
            Objects.toString(e);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            ThreadAsserts.check();
            long currentTimeMillis = System.currentTimeMillis();
            WorkTask task = controller.workers.common.submit(new CrashTask(controller, currentTimeMillis, e, thread, settings));
            try {
                TaskAwaiter.await(task);
            } catch (Exception e1) {}
        }
    }

    /**
     * Returns the one AtomicReference kept for key, creating an empty one on first request, so
     * every caller asking for the same key shares one instance. The lock on this holder makes the
     * check and the insert a single step, so two threads cannot create two references for one key.
     */
    public final AtomicReference getReference(String key) {
        AtomicReference reference;
        synchronized (this) {
            HashMap references = (HashMap) this.target;
            if (!references.containsKey(key)) {
                references.put(key, new AtomicReference<>());
            }
            reference = (AtomicReference) references.get(key);
        }
        return reference;
    }

    /**
     * Peeks from the current position, skipping ID3 tags and decoding only the first tag that
     * parses, then restores the peek position to just after the last tag seen, so the caller's
     * next peek lands on the audio. It stops at end of input, at a four-byte audio frame header,
     * at a tag longer than the known input, or after maxAttempts one-byte shifts without finding a
     * tag. It returns the decoded metadata, or null if none was decoded.
     */
    public final TagMetadata peekId3Data(PeekableInput input, FrameFilter filter, int maxAttempts) throws IOException {
        long inputLength = input.length;
        ParsableByteArray scratch = (ParsableByteArray) this.target;
        int peekedBytes = 0;
        TagMetadata metadata = null;
        // The outer loop restarts after each tag, with attempt back at 0, so consecutive tags are
        // read one after another.
        while (true) {
            int attempt = 0;
            while (true) {
                // Attempts after the first slide a ten-byte window one byte at a time through the
                // twenty-byte scratch buffer. Attempt 1 peeks one byte into index 10 and uses
                // bytes 1 to 10; attempt 9 uses 9 to 18. At attempt 10 the nine newest bytes move
                // down to 0 to 8 and the new byte lands at 9, so the window starts over at 0.
                int offset = attempt % 10;
                int frameHeaderSize = 10;
                int start;
                if (offset == 0) {
                    if (attempt != 0) {
                        byte[] data = scratch.a;
                        System.arraycopy(data, 10, data, 0, 9);
                    }
                    start = 0;
                } else {
                    start = offset;
                }
                int count;
                if (attempt == 0) {
                    count = 10;
                } else {
                    count = 1;
                }
                try {
                    byte[] data = scratch.a;
                    offset += 10;
                    input.peekFully(data, offset - count, count, false);
                } catch (EOFException e) {
                    input.peekPosition = 0;
                    input.advancePeekPosition(peekedBytes, false);
                    return metadata;
                }
                scratch.D(start);
                scratch.setLimit(offset);
                // Fewer than three readable bytes here is an internal inconsistency; it is
                // reported with the current position and limit, and null is returned.
                if (scratch.B() < 3) {
                    int position = scratch.b;
                    int limit = scratch.c;
                    int positionDigits = String.valueOf(position).length();
                    int limitDigits = String.valueOf(limit).length();
                    Errors.fail(StringHelpers.joinPairs(new StringBuilder(positionDigits + 17 + limitDigits), "position=", position, ", limit=", limit));
                    return null;
                }
                int marker = scratch.readUnsignedInt24();
                scratch.b -= 3;
                // 0x494433 is the "ID3" marker
                if (marker == 4801587) {
                    scratch.E(3);
                    // Only major versions 2 to 4 start a tag; other versions fall through and the
                    // window moves on.
                    int majorVersion = scratch.I();
                    if (majorVersion >= 2 && majorVersion <= 4) {
                        scratch.D(start);
                        int tagStart = scratch.b;
                        scratch.E(6);
                        // The tag's stored size counts only the bytes after its ten-byte header,
                        // hence the 10 added for the whole tag. It is synchsafe, seven bits per
                        // byte, so bytes 00 00 02 01 give 257 and a tag length of 267.
                        int framesLength = scratch.readSynchSafeInt();
                        int tagLength = framesLength + 10;
                        // A length of -1 means the input length is unknown, so the check is
                        // skipped. A tag claiming more bytes than remain ends the search with
                        // whatever metadata was already decoded.
                        if (inputLength != -1L && input.getPeekPosition() + framesLength > inputLength) {
                            int tagDigits = String.valueOf(tagLength).length();
                            int inputDigits = String.valueOf(inputLength).length();
                            LogUtil.warn(new StringBuilder(tagDigits + 59 + inputDigits).append("Skipping ID3 tag with tagLength=")
                                    .append(tagLength).append(" greater than input length=").append(inputLength).toString());
                            input.peekPosition = 0;
                            input.advancePeekPosition(peekedBytes, false);
                            return metadata;
                        }
                        parseTag: {
                            // Only while nothing has been decoded: a tag that fails to parse
                            // leaves metadata null, so the next tag gets a chance; once one
                            // succeeds, later tags are skipped unread.
                            if (metadata == null) {
                                // The tag is rebuilt in one array: the ten header bytes come from
                                // the scratch window, and the frame bytes are peeked straight
                                // after them.
                                byte[] tagData = new byte[tagLength];
                                System.arraycopy(scratch.a, tagStart, tagData, 0, 10);
                                input.peekFully(tagData, 10, framesLength, false);
                                ArrayList frames = new ArrayList<>();
                                ParsableByteArray tag = new ParsableByteArray(tagLength, tagData);
                                TagHeader tagHeader;
                                parseHeader: {
                                    if (tag.B() < 10) {
                                        LogUtil.warn("Data too short to be an ID3 tag");
                                        tagHeader = null;
                                    } else {
                                        int id = tag.readUnsignedInt24();
                                        if (id != 4801587) {
                                            LogUtil.warn("Unexpected first three bytes of ID3 tag header: 0x"
                                                    .concat(String.format("%06X", Integer.valueOf(id))));
                                            tagHeader = null;
                                        } else {
                                            int version = tag.I();
                                            if (version >= 2 && version <= 4) {
                                                tag.E(1);
                                                int flags = tag.I();
                                                int framesSize = tag.readSynchSafeInt();
                                                // Version 2 with flag 0x40, which that version uses
                                                // for compression, has no defined scheme, so the tag
                                                // is skipped.
                                                if (version == 2) {
                                                    if ((flags & 0x40) != 0) {
                                                        LogUtil.warn("Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                                        tagHeader = null;
                                                        break parseHeader;
                                                    }
                                                } else if (version == 3) {
                                                    if ((flags & 0x40) != 0) {
                                                        // Version 3 stores the extended header size as a
                                                        // plain int that does not count itself, so the frame
                                                        // size drops by that size plus the four length
                                                        // bytes.
                                                        int extendedHeaderSize = tag.readInt();
                                                        tag.E(extendedHeaderSize);
                                                        framesSize -= extendedHeaderSize + 4;
                                                    }
                                                } else if (version == 4) {
                                                    if ((flags & 0x40) != 0) {
                                                        // Version 4 stores a synchsafe size that includes
                                                        // its own four bytes, so four fewer bytes are
                                                        // skipped after it and the full size comes off the
                                                        // frame size. Flag 0x10 marks a ten-byte footer,
                                                        // which is taken off too.
                                                        int extendedHeaderSize = tag.readSynchSafeInt();
                                                        tag.E(extendedHeaderSize - 4);
                                                        framesSize -= extendedHeaderSize;
                                                    }
                                                    if ((flags & 0x10) != 0) {
                                                        framesSize -= 10;
                                                    }
                                                    version = 4;
                                                }
                                                // Tag-wide unsynchronization from flag 0x80 is
                                                // applied only before version 4; version 4 is
                                                // excluded here.
                                                boolean unsynchronized = version < 4 && (flags & 0x80) != 0;
                                                tagHeader = new TagHeader(version, framesSize, unsynchronized);
                                            } else {
                                                int versionDigits = String.valueOf(version).length();
                                                StringHelpers.logAppend(new StringBuilder(versionDigits + 46), version,
                                                        "Skipped ID3 tag with unsupported majorVersion=");
                                                tagHeader = null;
                                            }
                                        }
                                    }
                                }
                                if (tagHeader != null) {
                                    short tagVersion = tagHeader.majorVersion;
                                    int framesStart = tag.b;
                                    if (tagVersion == 2) {
                                        // Version 2 frames use six-byte headers; later versions
                                        // keep the ten set at the top of the loop.
                                        frameHeaderSize = 6;
                                    }
                                    boolean unsynchronized = tagHeader.unsynchronized;
                                    int framesSize = tagHeader.framesSize;
                                    if (unsynchronized) {
                                        // Unsynchronization is undone in place, which shortens the
                                        // data; the returned size replaces the header's.
                                        framesSize = TagDecoder.removeUnsynchronization(framesSize, tag);
                                    }
                                    // Limiting the buffer to the frame area keeps frame decoding
                                    // out of padding and footer bytes.
                                    tag.setLimit(framesStart + framesSize);
                                    boolean unsignedFrameSizes;
                                    checkFrames: {
                                        // A version 4 tag that fails validation is tried once more
                                        // with the flag that decodeFrame later receives; if that
                                        // passes, the flag stays set for decoding. A tag that
                                        // fails both checks is logged and yields no metadata.
                                        if (!TagDecoder.validateFrames(tag, tagVersion, frameHeaderSize, false)) {
                                            if (tagVersion == 4) {
                                                unsignedFrameSizes = true;
                                                if (TagDecoder.validateFrames(tag, 4, frameHeaderSize, true)) {
                                                    break checkFrames;
                                                }
                                            }
                                            int versionDigits = String.valueOf(tagVersion).length();
                                            StringHelpers.logAppend(new StringBuilder(versionDigits + 45), tagVersion,
                                                    "Failed to validate ID3 tag with majorVersion=");
                                            metadata = null;
                                            break parseTag;
                                        }
                                        unsignedFrameSizes = false;
                                    }
                                    // Frames are decoded while at least one full frame header
                                    // remains; frames the filter or decoder drops come back null
                                    // and are left out.
                                    while (tag.B() >= frameHeaderSize) {
                                        TagFrame frame = TagDecoder.decodeFrame(tagVersion, tag, unsignedFrameSizes, filter);
                                        if (frame != null) {
                                            frames.add(frame);
                                        }
                                    }
                                    metadata = new TagMetadata(frames);
                                } else {
                                    metadata = null;
                                }
                            } else {
                                input.advancePeekPosition(framesLength, false);
                            }
                        }
                        // The tag counts toward the final peek position whether or not it was
                        // parsed, so a bad tag is still skipped.
                        peekedBytes += tagLength;
                        break;
                    }
                } else if (AudioHeaders.getFrameSize(scratch.readInt()) != -1) {
                    input.peekPosition = 0;
                    input.advancePeekPosition(peekedBytes, false);
                    return metadata;
                }
                if (attempt == 0) {
                    // After the first attempt the buffer must hold twenty bytes for the sliding
                    // window used by later attempts.
                    scratch.ensureCapacity(20);
                }
                // maxAttempts counts shifts after the first attempt: with 0 only the starting
                // position is checked, with 3 the window moves at most three bytes.
                if (++attempt > maxAttempts) {
                    input.peekPosition = 0;
                    input.advancePeekPosition(peekedBytes, false);
                    return metadata;
                }
            }
        }
    }

    @Override
    public final void onComplete(PendingTask result) {
        // PASSED needs both a successful task and a true result; the short circuit means a failed
        // task's result is never read. A successful task with a null result fails when it is
        // unboxed.
        CompletionSink sink = (CompletionSink) this.target;
        if (result.isSuccessful() && (Boolean) result.getResult()) {
            sink.setResult(CheckStatus.PASSED);
            return;
        }
        sink.setResult(CheckStatus.FAILED);
    }

    /**
     * Fullscreen, playback and volume events are ignored; among the media view callbacks only
     * onComplete acts.
     */
    @Override
    public final void onEnterFullscreen(MediaView view) {}

    @Override
    public final void onExitFullscreen(MediaView view) {}

    @Override
    public final void onFullscreenBackground(MediaView view) {}

    @Override
    public final void onFullscreenForeground(MediaView view) {}

    @Override
    public final void onPause(MediaView view) {}

    @Override
    public final void onPlay(MediaView view) {}

    @Override
    public final void onSuccess(Object o) {
        // Applies a shortcut update in a fixed order: remove, add, disable, enable. A null or
        // empty list skips its step. Because removal runs first, an id both removed and added ends
        // up present with the new shortcut.
        ShortcutUpdate update = (ShortcutUpdate) o;
        List removedIds = update.removedIds;
        ShortcutManager shortcutManager = (ShortcutManager) this.target;
        if (removedIds != null && !removedIds.isEmpty()) {
            shortcutManager.removeDynamicShortcuts(removedIds);
        }
        List added = update.added;
        if (added != null && !added.isEmpty()) {
            shortcutManager.addDynamicShortcuts(added);
        }
        List disabledIds = update.disabledIds;
        if (disabledIds != null && !disabledIds.isEmpty()) {
            shortcutManager.disableShortcuts(disabledIds);
        }
        List enabledIds = update.enabledIds;
        if (enabledIds != null && !enabledIds.isEmpty()) {
            shortcutManager.enableShortcuts(enabledIds);
        }
    }

    @Override
    public final void onVolumeChange(MediaView view, float f) {}

    @Override
    public final void onFailure(Throwable e) {
        // Kind 26 removes its pending task just as onResult does, so the task leaves the pending
        // set on success or failure; other kinds ignore failures.
        switch (kind) {
            case 26:
                {
                    Registrar.PENDING.remove((PendingTask) target);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        // AndroidX keeps the toolbar's menu view, menu host and builder callback private; the
        // bundled ToolbarView holds the providers and the callback, and the toolbar's public
        // overflow check reads the same presenter. The providers prepare the toolbar's own menu.
        ToolbarView toolbar = (ToolbarView) this.target;
        // Providers get to prepare the toolbar's menu only while the overflow menu is closed; the
        // builder callback is notified either way, when one is set.
        if (!toolbar.isOverflowMenuShowing()) {
            for (MenuProvider contributor : toolbar.menuProviders) {
                contributor.onPrepareMenu(toolbar.getMenu());
            }
        }
        MenuCallback callback = toolbar.menuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public final String toString() {
        // Kind 0 renders JSON through a view of this holder; other kinds fall back to Object's
        // class-name-and-hash text.
        switch (kind) {
            case 0:
                {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    JsonView view = new JsonView(this);
                    StringBuilder builder = new StringBuilder();
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        java.io.Writer writer = com.google.gson.internal.Streams.writerForAppendable(builder);
                        com.google.gson.stream.JsonWriter output = new com.google.gson.stream.JsonWriter(writer);
                        // A default Gson's formatting style is compact.
                        output.setFormattingStyle(com.google.gson.FormattingStyle.COMPACT);
                        // HTML-safe escaping, legacy strictness and dropped null fields are
                        // applied too, so the text matches what a default Gson produces.
                        output.setHtmlSafe(true);
                        output.setStrictness(com.google.gson.Strictness.LEGACY_STRICT);
                        output.setSerializeNulls(false);
                        gson.toJson(view, JsonView.class, output);
                    } catch (IOException e) {
                        // Writing to a StringBuilder does not do real I/O, but any IOException is
                        // still rethrown unchecked as JsonIOException.
                        throw new com.google.gson.JsonIOException(e);
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    @Override
    public final void onEngineLoaded() {
        // Needs an EngineLoadedListener payload. Each call records one latency, the time since the
        // load started. Example: start 1000 ms and now 1250 ms appends 250. The log line shows the
        // first latency recorded, which matches this call only the first time.
        EngineLoadedListener state = (EngineLoadedListener) this.target;
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = state.startTime;
        ArrayList latencies = state.latencies;
        latencies.add(Long.valueOf(currentTimeMillis - startTime));
        String latency = String.valueOf(latencies.get(0));
        int length = latency.length();
        LogHelper.debug(new StringBuilder(length + 52).append("LoadNewJavascriptEngine(onEngLoaded) latency is ").append(latency)
                .append(" ms.").toString());
        Handler handler = MainThread.MAIN_HANDLER;
        // The follow-up task receives the whole latency list and the start time, and runs on the
        // main thread after a delay in milliseconds read from the engine callback delay flag, not
        // immediately.
        EngineLoadTask task = new EngineLoadTask(state.host, state.listener, state.config, latencies, startTime, (byte) 1);
        BooleanFlag delayKey = FlagHolder.ENGINE_CALLBACK_DELAY;
        handler.postDelayed(task, ((Integer) Registry.DEFAULT.thirdHelper.resolve(delayKey)).intValue());
    }
}
