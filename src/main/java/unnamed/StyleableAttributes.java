package unnamed;

import com.briteren.android.bridge.R;

public abstract class StyleableAttributes {
    // The arrays held the app's compiled attr ids; they point at the styleables in attrs.xml.
    public static final int[] attrsPair = R.styleable.BiddingReviewView;
    public static final int[] attrsTriple = R.styleable.CardTableContractSectionView;
    public static final int[] attrsSet = R.styleable.HandView;
    public static final int[] attrsTrio = R.styleable.DealView;
}
