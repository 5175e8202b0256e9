/*
 * Holds direct references to the card table's views so that code reaches them without repeated
 * lookups. The fields are public and mutable, and northHandContainer can be null in layouts that
 * have no north hand.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briteren.android.bridge.layout.CardTableContractSectionView;
import com.briteren.android.cards.layout.TrickLayout;

/**
 * The bridge card table's views that it keeps (card_table_layout): the centre text, the north
 * hand's container (absent in some layouts), the direction arrow, the HCP text, the result and
 * solution contract sections and the trick.
 */
public final class CardTableViews {
    public TextView centerInformationText;
    public FrameLayout northHandContainer;
    public ImageView directionArrow;
    public TextView highCardPoints;
    public CardTableContractSectionView resultContractSectionView;
    public CardTableContractSectionView solutionContractSectionView;
    public TrickLayout trick;
}
