/*
 * Lazy supplier of one of a card counter view's lists of text views, picked by kind on each call.
 */
package unnamed;

import com.briteren.android.cards.layout.CardCounterView;

import kotlin.jvm.functions.Function0;

/**
 * Gives one of a CardCounterView's lists of text views: kind 0 the count cells, kind 1 the rank
 * titles.
 */
public final class TextViewListSupplier implements Function0<Object> {
    public final CardCounterView view;
    public final byte kind;

    public TextViewListSupplier(CardCounterView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 gets the rank titles; the list is read from the binding on every
        // call, not kept.
        return this.kind == 0 ? this.view.binding.cardCounterTextViews : this.view.binding.rankTitleTextViews;
    }
}
