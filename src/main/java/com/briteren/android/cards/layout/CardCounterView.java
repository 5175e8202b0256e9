/*
 * Shows a grid of per-card counts inside a FrameLayout, with a title for each rank and a separate
 * joker row. The constructor inflates a fixed layout and resolves 54 numbered counter TextViews,
 * one joker row LinearLayout and 13 rank title TextViews into a CardCounterBinding. If any of them
 * is missing, it passes Errors.throwNullPointer a message naming the first id it could not find.
 * Two Lazy2 holders, each built over a TextViewListSupplier that receives this view, supply the
 * counter cell list and the rank title list that updateCounts indexes into. updateCounts writes a
 * formatted count into each cell and hides ranks that the given CardSet does not contain. It then
 * shows or fills the joker row from selectedCardCount, but only when the map it receives is a
 * different object from the one it last stored.
 */
package com.briteren.android.cards.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteren.android.bridge.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArrayValidator;
import unnamed.Card;
import unnamed.CardCounterBinding;
import unnamed.CardFactory;
import unnamed.CardFormatter;
import unnamed.CardSet;
import unnamed.EmptyMap;
import unnamed.Errors;
import unnamed.Lazy2;
import unnamed.Rank;
import unnamed.Suit;
import unnamed.TextViewListSupplier;

/**
 * Extends FrameLayout so that the inflated card_counter_view tree becomes a child of this view.
 * updateCounts reaches the joker widgets through the binding field and the grid cells through the
 * two lazy lists, so it addresses cells by computed position instead of by field name.
 */
public final class CardCounterView extends FrameLayout {
    /**
     * Assigned only after all 68 required child lookups returned non-null views. It is public and
     * final: the reference never changes after construction, but the widgets it points at can
     * still be changed by any code that holds this view.
     */
    public final CardCounterBinding binding;

    /**
     * The last map applied by updateCounts, which compares it by reference, not by contents. It
     * starts as EmptyMap.INSTANCE, so a caller passing a newly created map always gets a full
     * refresh on its first call. Because the field is public and non-final, assigning it the map a
     * caller is about to pass would make that updateCounts call skip all of its work.
     */
    public Map<Card, Integer> cardCounts;
    /**
     * Holds the counter cell list from a TextViewListSupplier given this view and the byte 0;
     * getCardCounterTextViews reads it. updateCounts treats the list as blocks of 13 positions,
     * one block per suit index. For example, suit index 1 with rank index 4 reads position 1 * 13
     * + 4 = 17.
     */
    public final Lazy2 cardCounterTextViewsLazy;
    /**
     * Built the same way as the counter list but with the byte 1. updateCounts indexes it directly
     * by its rank loop counter, which runs from 0 to 12, so the list needs at least 13 entries.
     */
    public final Lazy2 rankTitleTextViewsLazy;

    /**
     * This is the two-argument constructor of the form LayoutInflater calls when the view appears
     * in an XML layout. Every child lookup runs before any final field is assigned, so a layout
     * lacking one required id ends in an exception and never yields a half-built view.
     */
    public CardCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taking the inflater from the given context means the layout is inflated with that
        // context's resources and theme.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent but false for attachToRoot generates layout parameters suited
        // to a FrameLayout parent without attaching the tree. Attaching is left to the explicit
        // addView call on the next line, so the inflated root is added exactly once.
        View rootView = inflater.inflate(R.layout.card_counter_view, this, false);
        // From here on every lookup searches from rootView, the root of the inflated tree, rather
        // than from this view.
        addView(rootView);
        // i always holds the id of the lookup currently being attempted. Each nested block first
        // assigns the next id to i and then looks that id up. When a lookup returns null, control
        // falls out of every enclosing if to the error code after the nesting, with i still naming
        // the view that was missing.
        int i = R.id.card_counter_text_view_c0;
        // A null result from ArrayValidator.findChildViewById counts as a missing view. The same
        // call's result is assigned to TextView here and to LinearLayout for the joker row without
        // any explicit cast, so the compiler inserts the cast at each call site. A view of an
        // unexpected class under one of these ids therefore throws ClassCastException instead of
        // being reported as missing.
        TextView cardCounterTextViewC0 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c0);
        if (cardCounterTextViewC0 != null) {
            // Ids are visited in string order, not numeric order: c1 is followed by c10 through
            // c19, then c2 and c20 through c29, and so on. This order decides which id is reported
            // when several are missing. It is also the order in which the views are passed to
            // CardCounterBinding.
            i = R.id.card_counter_text_view_c1;
            TextView cardCounterTextViewC1 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c1);
            if (cardCounterTextViewC1 != null) {
                // Example of the reporting rule: if the layout lacks both c10 and c5, this lookup
                // fails first, because c10 sorts before c5. The error then names
                // card_counter_text_view_c10, and c5 is never checked.
                i = R.id.card_counter_text_view_c10;
                TextView cardCounterTextViewC10 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c10);
                if (cardCounterTextViewC10 != null) {
                    i = R.id.card_counter_text_view_c11;
                    TextView cardCounterTextViewC11 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c11);
                    if (cardCounterTextViewC11 != null) {
                        i = R.id.card_counter_text_view_c12;
                        TextView cardCounterTextViewC12 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c12);
                        if (cardCounterTextViewC12 != null) {
                            i = R.id.card_counter_text_view_c13;
                            TextView cardCounterTextViewC13 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c13);
                            if (cardCounterTextViewC13 != null) {
                                i = R.id.card_counter_text_view_c14;
                                TextView cardCounterTextViewC14 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c14);
                                if (cardCounterTextViewC14 != null) {
                                    i = R.id.card_counter_text_view_c15;
                                    TextView cardCounterTextViewC15 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c15);
                                    if (cardCounterTextViewC15 != null) {
                                        i = R.id.card_counter_text_view_c16;
                                        TextView cardCounterTextViewC16 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c16);
                                        if (cardCounterTextViewC16 != null) {
                                            i = R.id.card_counter_text_view_c17;
                                            TextView cardCounterTextViewC17 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c17);
                                            if (cardCounterTextViewC17 != null) {
                                                i = R.id.card_counter_text_view_c18;
                                                TextView cardCounterTextViewC18 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c18);
                                                if (cardCounterTextViewC18 != null) {
                                                    i = R.id.card_counter_text_view_c19;
                                                    TextView cardCounterTextViewC19 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c19);
                                                    if (cardCounterTextViewC19 != null) {
                                                        // c2 is tried only after all ten c1x ids. Adding or
                                                        // removing a counter id means adding or removing one
                                                        // nested level here, with its i assignment and its
                                                        // closing brace. It also means changing the matching
                                                        // argument in the CardCounterBinding call at the
                                                        // same position in its parameter list.
                                                        i = R.id.card_counter_text_view_c2;
                                                        TextView cardCounterTextViewC2 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c2);
                                                        if (cardCounterTextViewC2 != null) {
                                                            i = R.id.card_counter_text_view_c20;
                                                            TextView cardCounterTextViewC20 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c20);
                                                            if (cardCounterTextViewC20 != null) {
                                                                i = R.id.card_counter_text_view_c21;
                                                                TextView cardCounterTextViewC21 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c21);
                                                                if (cardCounterTextViewC21 != null) {
                                                                    i = R.id.card_counter_text_view_c22;
                                                                    TextView cardCounterTextViewC22 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c22);
                                                                    if (cardCounterTextViewC22 != null) {
                                                                        i = R.id.card_counter_text_view_c23;
                                                                        TextView cardCounterTextViewC23 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c23);
                                                                        if (cardCounterTextViewC23 != null) {
                                                                            i = R.id.card_counter_text_view_c24;
                                                                            TextView cardCounterTextViewC24 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c24);
                                                                            if (cardCounterTextViewC24 != null) {
                                                                                i = R.id.card_counter_text_view_c25;
                                                                                TextView cardCounterTextViewC25 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c25);
                                                                                if (cardCounterTextViewC25 != null) {
                                                                                    i = R.id.card_counter_text_view_c26;
                                                                                    TextView cardCounterTextViewC26 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c26);
                                                                                    if (cardCounterTextViewC26 != null) {
                                                                                        i = R.id.card_counter_text_view_c27;
                                                                                        TextView cardCounterTextViewC27 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c27);
                                                                                        if (cardCounterTextViewC27 != null) {
                                                                                            i = R.id.card_counter_text_view_c28;
                                                                                            TextView cardCounterTextViewC28 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c28);
                                                                                            if (cardCounterTextViewC28 != null) {
                                                                                                i = R.id.card_counter_text_view_c29;
                                                                                                TextView cardCounterTextViewC29 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c29);
                                                                                                if (cardCounterTextViewC29 != null) {
                                                                                                    // From c3 on, the pattern repeats: a single-digit
                                                                                                    // id, then its ten two-digit successors, each adding
                                                                                                    // one more level of nesting and one more closing
                                                                                                    // brace at the end of the constructor.
                                                                                                    i = R.id.card_counter_text_view_c3;
                                                                                                    TextView cardCounterTextViewC3 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c3);
                                                                                                    if (cardCounterTextViewC3 != null) {
                                                                                                        i = R.id.card_counter_text_view_c30;
                                                                                                        TextView cardCounterTextViewC30 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c30);
                                                                                                        if (cardCounterTextViewC30 != null) {
                                                                                                            i = R.id.card_counter_text_view_c31;
                                                                                                            TextView cardCounterTextViewC31 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c31);
                                                                                                            if (cardCounterTextViewC31 != null) {
                                                                                                                i = R.id.card_counter_text_view_c32;
                                                                                                                TextView cardCounterTextViewC32 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c32);
                                                                                                                if (cardCounterTextViewC32 != null) {
                                                                                                                    i = R.id.card_counter_text_view_c33;
                                                                                                                    TextView cardCounterTextViewC33 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c33);
                                                                                                                    if (cardCounterTextViewC33 != null) {
                                                                                                                        i = R.id.card_counter_text_view_c34;
                                                                                                                        TextView cardCounterTextViewC34 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c34);
                                                                                                                        if (cardCounterTextViewC34 != null) {
                                                                                                                            i = R.id.card_counter_text_view_c35;
                                                                                                                            TextView cardCounterTextViewC35 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c35);
                                                                                                                            if (cardCounterTextViewC35 != null) {
                                                                                                                                i = R.id.card_counter_text_view_c36;
                                                                                                                                TextView cardCounterTextViewC36 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c36);
                                                                                                                                if (cardCounterTextViewC36 != null) {
                                                                                                                                    i = R.id.card_counter_text_view_c37;
                                                                                                                                    TextView cardCounterTextViewC37 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c37);
                                                                                                                                    if (cardCounterTextViewC37 != null) {
                                                                                                                                        i = R.id.card_counter_text_view_c38;
                                                                                                                                        TextView cardCounterTextViewC38 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c38);
                                                                                                                                        if (cardCounterTextViewC38 != null) {
                                                                                                                                            i = R.id.card_counter_text_view_c39;
                                                                                                                                            TextView cardCounterTextViewC39 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c39);
                                                                                                                                            if (cardCounterTextViewC39 != null) {
                                                                                                                                                i = R.id.card_counter_text_view_c4;
                                                                                                                                                TextView cardCounterTextViewC4 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c4);
                                                                                                                                                if (cardCounterTextViewC4 != null) {
                                                                                                                                                    i = R.id.card_counter_text_view_c40;
                                                                                                                                                    TextView cardCounterTextViewC40 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c40);
                                                                                                                                                    if (cardCounterTextViewC40 != null) {
                                                                                                                                                        i = R.id.card_counter_text_view_c41;
                                                                                                                                                        TextView cardCounterTextViewC41 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c41);
                                                                                                                                                        if (cardCounterTextViewC41 != null) {
                                                                                                                                                            i = R.id.card_counter_text_view_c42;
                                                                                                                                                            TextView cardCounterTextViewC42 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c42);
                                                                                                                                                            if (cardCounterTextViewC42 != null) {
                                                                                                                                                                i = R.id.card_counter_text_view_c43;
                                                                                                                                                                TextView cardCounterTextViewC43 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c43);
                                                                                                                                                                if (cardCounterTextViewC43 != null) {
                                                                                                                                                                    i = R.id.card_counter_text_view_c44;
                                                                                                                                                                    TextView cardCounterTextViewC44 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c44);
                                                                                                                                                                    if (cardCounterTextViewC44 != null) {
                                                                                                                                                                        i = R.id.card_counter_text_view_c45;
                                                                                                                                                                        TextView cardCounterTextViewC45 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c45);
                                                                                                                                                                        if (cardCounterTextViewC45 != null) {
                                                                                                                                                                            i = R.id.card_counter_text_view_c46;
                                                                                                                                                                            TextView cardCounterTextViewC46 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c46);
                                                                                                                                                                            if (cardCounterTextViewC46 != null) {
                                                                                                                                                                                i = R.id.card_counter_text_view_c47;
                                                                                                                                                                                TextView cardCounterTextViewC47 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c47);
                                                                                                                                                                                if (cardCounterTextViewC47 != null) {
                                                                                                                                                                                    i = R.id.card_counter_text_view_c48;
                                                                                                                                                                                    TextView cardCounterTextViewC48 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c48);
                                                                                                                                                                                    if (cardCounterTextViewC48 != null) {
                                                                                                                                                                                        i = R.id.card_counter_text_view_c49;
                                                                                                                                                                                        TextView cardCounterTextViewC49 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c49);
                                                                                                                                                                                        if (cardCounterTextViewC49 != null) {
                                                                                                                                                                                            i = R.id.card_counter_text_view_c5;
                                                                                                                                                                                            TextView cardCounterTextViewC5 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c5);
                                                                                                                                                                                            if (cardCounterTextViewC5 != null) {
                                                                                                                                                                                                i = R.id.card_counter_text_view_c50;
                                                                                                                                                                                                TextView cardCounterTextViewC50 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c50);
                                                                                                                                                                                                if (cardCounterTextViewC50 != null) {
                                                                                                                                                                                                    i = R.id.card_counter_text_view_c51;
                                                                                                                                                                                                    TextView cardCounterTextViewC51 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c51);
                                                                                                                                                                                                    if (cardCounterTextViewC51 != null) {
                                                                                                                                                                                                        // c50 through c53 go past position 51, the largest
                                                                                                                                                                                                        // value that suit index 3 and rank index 12 give (3
                                                                                                                                                                                                        // * 13 + 12). updateCounts only writes positions of
                                                                                                                                                                                                        // the form suit index * 13 + rank index, so which of
                                                                                                                                                                                                        // these ids it touches depends on the suit indexes
                                                                                                                                                                                                        // Suit.SUITS_WITHOUT_JOKERS yields.
                                                                                                                                                                                                        i = R.id.card_counter_text_view_c52;
                                                                                                                                                                                                        TextView cardCounterTextViewC52 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c52);
                                                                                                                                                                                                        if (cardCounterTextViewC52 != null) {
                                                                                                                                                                                                            i = R.id.card_counter_text_view_c53;
                                                                                                                                                                                                            TextView cardCounterTextViewC53 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c53);
                                                                                                                                                                                                            if (cardCounterTextViewC53 != null) {
                                                                                                                                                                                                                // After c53 the string order returns to the
                                                                                                                                                                                                                // single-digit ids c6 through c9, which sort after
                                                                                                                                                                                                                // every two-digit id that starts with 5.
                                                                                                                                                                                                                i = R.id.card_counter_text_view_c6;
                                                                                                                                                                                                                TextView cardCounterTextViewC6 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c6);
                                                                                                                                                                                                                if (cardCounterTextViewC6 != null) {
                                                                                                                                                                                                                    i = R.id.card_counter_text_view_c7;
                                                                                                                                                                                                                    TextView cardCounterTextViewC7 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c7);
                                                                                                                                                                                                                    if (cardCounterTextViewC7 != null) {
                                                                                                                                                                                                                        i = R.id.card_counter_text_view_c8;
                                                                                                                                                                                                                        TextView cardCounterTextViewC8 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c8);
                                                                                                                                                                                                                        if (cardCounterTextViewC8 != null) {
                                                                                                                                                                                                                            i = R.id.card_counter_text_view_c9;
                                                                                                                                                                                                                            TextView cardCounterTextViewC9 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_c9);
                                                                                                                                                                                                                            if (cardCounterTextViewC9 != null) {
                                                                                                                                                                                                                                // The joker row id sorts after every c id and before
                                                                                                                                                                                                                                // every rank id, since j falls between c and r. That
                                                                                                                                                                                                                                // is why this lookup sits between the counter views
                                                                                                                                                                                                                                // and the rank titles, both here and in the binding
                                                                                                                                                                                                                                // arguments.
                                                                                                                                                                                                                                i = R.id.card_counter_text_view_joker_row;
                                                                                                                                                                                                                                // This is the only one of the 68 lookups that yields
                                                                                                                                                                                                                                // a container rather than a TextView. Its null check
                                                                                                                                                                                                                                // works the same way, so a missing joker row is
                                                                                                                                                                                                                                // reported by its own resource name.
                                                                                                                                                                                                                                LinearLayout cardCounterTextViewJokerRow = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_joker_row);
                                                                                                                                                                                                                                if (cardCounterTextViewJokerRow != null) {
                                                                                                                                                                                                                                    // Rank title ids follow, again in string order:
                                                                                                                                                                                                                                    // rank0, rank1, rank10, rank11, rank12, then rank2
                                                                                                                                                                                                                                    // through rank9. That gives 13 title views in all.
                                                                                                                                                                                                                                    i = R.id.card_counter_text_view_rank0;
                                                                                                                                                                                                                                    TextView cardCounterTextViewRank0 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank0);
                                                                                                                                                                                                                                    if (cardCounterTextViewRank0 != null) {
                                                                                                                                                                                                                                        i = R.id.card_counter_text_view_rank1;
                                                                                                                                                                                                                                        TextView cardCounterTextViewRank1 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank1);
                                                                                                                                                                                                                                        if (cardCounterTextViewRank1 != null) {
                                                                                                                                                                                                                                            // rank10 through rank12 are tried before rank2. A
                                                                                                                                                                                                                                            // layout missing only rank12 reports rank12, while
                                                                                                                                                                                                                                            // one missing both rank2 and rank11 reports rank11.
                                                                                                                                                                                                                                            i = R.id.card_counter_text_view_rank10;
                                                                                                                                                                                                                                            TextView cardCounterTextViewRank10 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank10);
                                                                                                                                                                                                                                            if (cardCounterTextViewRank10 != null) {
                                                                                                                                                                                                                                                i = R.id.card_counter_text_view_rank11;
                                                                                                                                                                                                                                                TextView cardCounterTextViewRank11 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank11);
                                                                                                                                                                                                                                                if (cardCounterTextViewRank11 != null) {
                                                                                                                                                                                                                                                    i = R.id.card_counter_text_view_rank12;
                                                                                                                                                                                                                                                    TextView cardCounterTextViewRank12 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank12);
                                                                                                                                                                                                                                                    if (cardCounterTextViewRank12 != null) {
                                                                                                                                                                                                                                                        i = R.id.card_counter_text_view_rank2;
                                                                                                                                                                                                                                                        TextView cardCounterTextViewRank2 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank2);
                                                                                                                                                                                                                                                        if (cardCounterTextViewRank2 != null) {
                                                                                                                                                                                                                                                            i = R.id.card_counter_text_view_rank3;
                                                                                                                                                                                                                                                            TextView cardCounterTextViewRank3 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank3);
                                                                                                                                                                                                                                                            if (cardCounterTextViewRank3 != null) {
                                                                                                                                                                                                                                                                i = R.id.card_counter_text_view_rank4;
                                                                                                                                                                                                                                                                TextView cardCounterTextViewRank4 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank4);
                                                                                                                                                                                                                                                                if (cardCounterTextViewRank4 != null) {
                                                                                                                                                                                                                                                                    i = R.id.card_counter_text_view_rank5;
                                                                                                                                                                                                                                                                    TextView cardCounterTextViewRank5 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank5);
                                                                                                                                                                                                                                                                    if (cardCounterTextViewRank5 != null) {
                                                                                                                                                                                                                                                                        i = R.id.card_counter_text_view_rank6;
                                                                                                                                                                                                                                                                        TextView cardCounterTextViewRank6 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank6);
                                                                                                                                                                                                                                                                        if (cardCounterTextViewRank6 != null) {
                                                                                                                                                                                                                                                                            i = R.id.card_counter_text_view_rank7;
                                                                                                                                                                                                                                                                            TextView cardCounterTextViewRank7 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank7);
                                                                                                                                                                                                                                                                            if (cardCounterTextViewRank7 != null) {
                                                                                                                                                                                                                                                                                i = R.id.card_counter_text_view_rank8;
                                                                                                                                                                                                                                                                                TextView cardCounterTextViewRank8 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank8);
                                                                                                                                                                                                                                                                                if (cardCounterTextViewRank8 != null) {
                                                                                                                                                                                                                                                                                    i = R.id.card_counter_text_view_rank9;
                                                                                                                                                                                                                                                                                    TextView cardCounterTextViewRank9 = ArrayValidator.findChildViewById(rootView, R.id.card_counter_text_view_rank9);
                                                                                                                                                                                                                                                                                    // Reaching the innermost block proves that all 54
                                                                                                                                                                                                                                                                                    // counter views, the joker row and the 13 rank
                                                                                                                                                                                                                                                                                    // titles were found: 68 non-null views in total.
                                                                                                                                                                                                                                                                                    if (cardCounterTextViewRank9 != null) {
                                                                                                                                                                                                                                                                                        // The 68 views are passed by position, in the same
                                                                                                                                                                                                                                                                                        // string order used for the lookups.
                                                                                                                                                                                                                                                                                        // CardCounterBinding's parameters must be declared
                                                                                                                                                                                                                                                                                        // in that order. Swapping two TextView arguments
                                                                                                                                                                                                                                                                                        // would still compile and would silently bind the
                                                                                                                                                                                                                                                                                        // wrong cells.
                                                                                                                                                                                                                                                                                        CardCounterBinding cardCounterBinding = new CardCounterBinding(cardCounterTextViewC0, cardCounterTextViewC1, cardCounterTextViewC10, cardCounterTextViewC11, cardCounterTextViewC12, cardCounterTextViewC13, cardCounterTextViewC14, cardCounterTextViewC15, cardCounterTextViewC16, cardCounterTextViewC17, cardCounterTextViewC18, cardCounterTextViewC19, cardCounterTextViewC2, cardCounterTextViewC20, cardCounterTextViewC21, cardCounterTextViewC22, cardCounterTextViewC23, cardCounterTextViewC24, cardCounterTextViewC25, cardCounterTextViewC26, cardCounterTextViewC27, cardCounterTextViewC28, cardCounterTextViewC29, cardCounterTextViewC3, cardCounterTextViewC30, cardCounterTextViewC31, cardCounterTextViewC32, cardCounterTextViewC33, cardCounterTextViewC34, cardCounterTextViewC35, cardCounterTextViewC36, cardCounterTextViewC37, cardCounterTextViewC38, cardCounterTextViewC39, cardCounterTextViewC4, cardCounterTextViewC40, cardCounterTextViewC41, cardCounterTextViewC42, cardCounterTextViewC43, cardCounterTextViewC44, cardCounterTextViewC45, cardCounterTextViewC46, cardCounterTextViewC47, cardCounterTextViewC48, cardCounterTextViewC49, cardCounterTextViewC5, cardCounterTextViewC50, cardCounterTextViewC51, cardCounterTextViewC52, cardCounterTextViewC53, cardCounterTextViewC6, cardCounterTextViewC7, cardCounterTextViewC8, cardCounterTextViewC9, cardCounterTextViewJokerRow, cardCounterTextViewRank0, cardCounterTextViewRank1, cardCounterTextViewRank10, cardCounterTextViewRank11, cardCounterTextViewRank12, cardCounterTextViewRank2, cardCounterTextViewRank3, cardCounterTextViewRank4, cardCounterTextViewRank5, cardCounterTextViewRank6, cardCounterTextViewRank7, cardCounterTextViewRank8, cardCounterTextViewRank9);
                                                                                                                                                                                                                                                                                        // Assigned only on this fully successful path. The
                                                                                                                                                                                                                                                                                        // failure path ends in a throw, which is what Java's
                                                                                                                                                                                                                                                                                        // definite-assignment rules need to leave the final
                                                                                                                                                                                                                                                                                        // fields unassigned there.
                                                                                                                                                                                                                                                                                        this.binding = cardCounterBinding;
                                                                                                                                                                                                                                                                                        // Seeding with EmptyMap.INSTANCE rather than null
                                                                                                                                                                                                                                                                                        // keeps the field non-null from construction onward,
                                                                                                                                                                                                                                                                                        // so code reading the public field before any update
                                                                                                                                                                                                                                                                                        // sees an empty map instead of null.
                                                                                                                                                                                                                                                                                        this.cardCounts = EmptyMap.INSTANCE;
                                                                                                                                                                                                                                                                                        // Created after binding is assigned. If the supplier
                                                                                                                                                                                                                                                                                        // reads this view's binding when it runs, the field
                                                                                                                                                                                                                                                                                        // is already set. The byte 0 is the only argument
                                                                                                                                                                                                                                                                                        // that differs from the rank title supplier built
                                                                                                                                                                                                                                                                                        // two lines below.
                                                                                                                                                                                                                                                                                        TextViewListSupplier cardCounterViewsSupplier = new TextViewListSupplier(this, (byte) 0);
                                                                                                                                                                                                                                                                                        // getCardCounterTextViews obtains its list through
                                                                                                                                                                                                                                                                                        // this holder's getValue, casting the result to
                                                                                                                                                                                                                                                                                        // List<TextView> without a check.
                                                                                                                                                                                                                                                                                        this.cardCounterTextViewsLazy = new Lazy2(cardCounterViewsSupplier);
                                                                                                                                                                                                                                                                                        // Same receiver as the counter supplier but with the
                                                                                                                                                                                                                                                                                        // byte 1. getRankTitleTextViews reads its holder.
                                                                                                                                                                                                                                                                                        TextViewListSupplier rankTitleViewsSupplier = new TextViewListSupplier(this, (byte) 1);
                                                                                                                                                                                                                                                                                        this.rankTitleTextViewsLazy = new Lazy2(rankTitleViewsSupplier);
                                                                                                                                                                                                                                                                                        // This explicit return ends the success path inside
                                                                                                                                                                                                                                                                                        // the nesting. Without it, control would run past
                                                                                                                                                                                                                                                                                        // all the closing braces into the error code below
                                                                                                                                                                                                                                                                                        // and throw even though every view was found.
                                                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the numeric id left
        // in i into a full resource name of the form package:type/entry, so the message shows a
        // readable id rather than a raw integer. It throws Resources.NotFoundException if i is not
        // a valid resource id.
        String missingId = rootView.getResources().getResourceName(i);
        // The message is built by concatenation. For example, a missing c7 gives "Missing required
        // view with ID: " followed by the resource name whose entry part is
        // card_counter_text_view_c7.
        Errors.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // throw null raises a NullPointerException if reached. It also tells the compiler this
        // path cannot complete normally. That is required because binding,
        // cardCounterTextViewsLazy and rankTitleTextViewsLazy are final and left unassigned on
        // this path.
        throw null;
    }

    /**
     * Returns the counter cell list through an unchecked raw cast of Lazy2.getValue(). A value
     * that is not a List fails here with ClassCastException. A wrong element type only shows up
     * when updateCounts uses an element as a TextView.
     */
    private List<TextView> getCardCounterTextViews() {
        return (List) cardCounterTextViewsLazy.getValue();
    }

    /**
     * Rank title counterpart of getCardCounterTextViews, with the same unchecked cast.
     * updateCounts calls both getters again on every access instead of keeping a local reference.
     */
    private List<TextView> getRankTitleTextViews() {
        return (List) rankTitleTextViewsLazy.getValue();
    }

    /**
     * Refreshes the whole grid and the joker row in one call. cards decides which ranks are shown.
     * cardCounts and showFraction decide the text through CardFormatter.formatCount, and
     * selectedCardCount drives the joker row. A caller that changes the previous map in place and
     * passes it again gets no update at all.
     */
    public final void updateCounts(LinkedHashMap<Card, Integer> cardCounts, int selectedCardCount, boolean showFraction, CardSet cards) {
        // This is an identity comparison, not equals. Two different maps with equal contents still
        // trigger a full refresh. A change in showFraction, selectedCardCount or cards alone, with
        // the same map object, triggers none.
        if (cardCounts != this.cardCounts) {
            // Stored before the loops run. If any later step throws, further calls with this same
            // map object are skipped as well.
            this.cardCounts = cardCounts;
            // Runs over rank positions 0 to 12. Rank.getEntries() must hold at least 13 entries
            // and the rank title list at least 13 views, or get throws IndexOutOfBoundsException.
            for (int i = 0; i < 13; i++) {
                // The rank is taken by its position in Rank.getEntries(), and the visibility pass
                // below reuses that same position i as the rank index in its cell arithmetic.
                Rank rank = Rank.getEntries().get(i);
                // Starts true and flips to false as soon as one suit's card of this rank is in
                // cards. It never flips back, so a single present card keeps the rank shown.
                // Example: if cards holds only one card of the rank at position 3, then at i = 3
                // the flag ends false and that rank's title and cells stay visible.
                boolean isRankEmpty = true;
                // Joker suits are left out. Joker cards never affect isRankEmpty and never get a
                // grid cell here; the joker row is handled after this loop.
                for (Suit suit : Suit.SUITS_WITHOUT_JOKERS) {
                    // CardFactory.cardFor gives the Card that is then used both for the membership
                    // test in cards and for the lookup in cardCounts. The membership test relies
                    // on whatever equality that Card type defines.
                    Card card = CardFactory.cardFor(rank, suit);
                    // Only membership in cards is tested. A card that has an entry in cardCounts
                    // but is absent from cards still counts as absent when deciding whether to
                    // hide the rank.
                    if (cards.contains(card)) {
                        isRankEmpty = false;
                    }
                    // The cell position is computed from the rank and suit read back from the
                    // returned card. The visibility pass below instead uses suit.getIndex() and i.
                    // Both give the same position whenever the card reports the rank and suit it
                    // was created from.
                    Rank cardRank = card.getRank();
                    Suit cardSuit = card.getSuit();
                    // Position is suit index * 13 + rank index; for example, suit index 2 and rank
                    // index 11 give 2 * 13 + 11 = 37. The text is written for every non-joker card
                    // of every rank, whether or not the rank ends up hidden.
                    getCardCounterTextViews().get((cardSuit.getIndex() * 13) + cardRank.getIndex()).setText(CardFormatter.formatCount(cardCounts, showFraction, card));
                }
                // Set only after all suits of the rank were checked, because one present card
                // anywhere in the rank must keep the title visible. GONE, unlike INVISIBLE, also
                // removes the view from layout, so a hidden rank leaves no gap.
                getRankTitleTextViews().get(i).setVisibility(isRankEmpty ? View.GONE : View.VISIBLE);
                // A second pass over the same suits is needed because isRankEmpty is only final
                // after the first pass. Setting visibility inside the first loop could hide early
                // cells before a later suit showed the rank is present.
                for (Suit suit : Suit.SUITS_WITHOUT_JOKERS) {
                    // Uses the loop counter i as the rank index: for i = 4 and suit index 3 it
                    // sets position 3 * 13 + 4 = 43. A rank's title and all its cells always
                    // receive the same visibility value.
                    getCardCounterTextViews().get((suit.getIndex() * 13) + i).setVisibility(isRankEmpty ? View.GONE : View.VISIBLE);
                }
            }
            // Derived only from selectedCardCount, never from cards. Any positive value shows the
            // joker row, while zero or a negative value hides it.
            boolean hasJokers = selectedCardCount > 0;
            // Held as a plain View, because only its visibility is changed here.
            View view = this.binding.jokerRow;
            // The primary joker view receives a count in both the one and the two case, but from a
            // different card in each.
            TextView textView = this.binding.primaryJokerTextView;
            // Visibility is applied before the count checks, so the row is shown or hidden for
            // every value of selectedCardCount, including the values that write no text.
            view.setVisibility(hasJokers ? View.VISIBLE : View.GONE);
            // A count of exactly one skips this block and reaches the last statement of the
            // method. There, the primary view gets the twoOfJokers count and the secondary view is
            // not touched.
            if (selectedCardCount != 1) {
                // A count of exactly two fills both views: the secondary gets the twoOfJokers
                // count and the primary the threeOfJokers count.
                if (selectedCardCount == 2) {
                    this.binding.secondaryJokerTextView.setText(CardFormatter.formatCount(cardCounts, showFraction, Card.twoOfJokers));
                    textView.setText(CardFormatter.formatCount(cardCounts, showFraction, Card.threeOfJokers));
                    // Ends the call so that the single-joker write at the bottom cannot overwrite
                    // the primary text just set from threeOfJokers.
                    return;
                }
                // Any other count, such as 0 or 3, stops here with only the row visibility
                // changed. Both joker texts keep whatever the last call that set them wrote.
                return;
            }
            // In the single-joker case the primary view shows the twoOfJokers count, the same card
            // the secondary view shows when two are selected.
            textView.setText(CardFormatter.formatCount(cardCounts, showFraction, Card.twoOfJokers));
        }
    }
}
