package com.briteren.android.cards.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.briteren.android.bridge.R;

import java.util.Map;

import unnamed.AppPreferences;
import unnamed.ArrowFace;
import unnamed.Artwork;
import unnamed.BackFace;
import unnamed.Card;
import unnamed.CardFactory;
import unnamed.CardImages;
import unnamed.CardPresentation;
import unnamed.CardType;
import unnamed.DeckBackType;
import unnamed.DeckFrontType;
import unnamed.ColorFilterAnimatorListener;
import unnamed.ColorFilterUpdateListener;
import unnamed.CompatImageView;
import unnamed.Direction;
import unnamed.DirectionCompanion;
import unnamed.DisplayCard;
import unnamed.Equality;
import unnamed.Errors;
import unnamed.Exhaustive;
import unnamed.ImageFace;
import unnamed.Lists;
import unnamed.SerializableMarker;
import unnamed.Strings;
import unnamed.Styleables;
import unnamed.SuitGlyph;
import unnamed.SuitText;
import unnamed.TransparentFace;

/**
 * @brief An image view that draws a single card.
 * <p/>
 * The card image is rotated according to the direction from which it is viewed, an optional
 * round tag with short text can be drawn on top of it, and a small state machine drives color
 * filter effects (optionally animated).
 */
public final class CardView extends CompatImageView {

    /// Rotation in degrees of the card image, indexed by direction ordinal.
    public static final float[] ROTATION_DEGREES = new float[] {180, -90, 0, 90};

    /// Current bound card. May be null until initialized (if ever).
    public DisplayCard displayCard;

    /// Current tag for the card. May be null.
    public TagInfo cardTag;

    /// Ordinal of the direction from which the card is viewed; controls card
    /// rotation when drawing.
    public int direction;

    /// Color filter state.
    public State state;

    /// Color filter animator.
    public ValueAnimator colorAnimator;

    /// Paint used to render the card's tag text.
    public final Paint tagTextPaint;

    /// Paint for filling the card's tag background.
    public final Paint tagFillPaint;

    /// Paint to outline the card's tag background.
    public final Paint tagOutlinePaint;

    /// Paint to add a drop shadow to the card's tag background.
    public final Paint tagShadowPaint;

    /// Bounds of the card's tag bubble.
    public RectF tagRect;

    /// If true, the card may be selectable.
    public boolean cardSelectable;

    /// If true, the card is selected.
    public boolean cardSelected;

    /**
     * @brief Top-level constructor.
     * @param context Implementation context.
     */
    public CardView(Context context) {
        // Delegates with null attributes, so the view starts facing south with no tag, no card and
        // the NORMAL state.
        this(context, null);
    }

    /**
     * @brief Constructor used when inflating from XML.
     * @param context Implementation context.
     * @param attrs XML attributes of the view.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // South is the fallback both when the attribute is absent and when its value is not one of
        // the four known names.
        Direction viewDirection = Direction.SOUTH;
        direction = viewDirection.ordinal();
        state = State.NORMAL;

        setSoundEffectsEnabled(false);
        // MATRIX scale type is required because onDraw supplies its own image matrix for rotation
        // and scaling; other scale types would ignore it.
        setScaleType(ImageView.ScaleType.MATRIX);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.CARD_VIEW, 0, 0);
        //Direction attribute:
        String directionName = ta.getString(14);
        if (directionName != null) {
            switch (directionName) {
                case "east":
                    viewDirection = Direction.EAST;
                    break;
                case "north":
                    viewDirection = Direction.NORTH;
                    break;
                case "south":
                    //No-op. Intentional fall-through.
                default:
                    viewDirection = Direction.SOUTH;
                    break;
                case "west":
                    viewDirection = Direction.WEST;
                    break;
            }
        }
        // Stored as an ordinal because ROTATION_DEGREES and updateTagBounds both index or decode
        // by ordinal.
        direction = viewDirection.ordinal();

        Card cardCode = null;
        // The card attribute is read only in the layout editor preview; at run time a card must be
        // bound through setDisplayCard.
        if (isInEditMode()) {
            //Running in Android Studio's "Design" mode. Show card from attribute.
            String cardString = ta.getString(2);
            if (cardString != null) {
                cardCode = CardFactory.cardFromString(cardString);
            }
        }
        // The typed array is recycled before the paints are built and must not be read after this
        // point.
        ta.recycle();

        tagTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tagTextPaint.setColor(0xff000535);
        tagTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        tagTextPaint.setTextAlign(Paint.Align.CENTER);
        tagTextPaint.setTextSize(32);
        tagFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tagOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tagOutlinePaint.setStyle(Paint.Style.STROKE);
        tagShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tagShadowPaint.setColor(0x50000000);

        // Called before any tag exists so the fill paint already holds the yellow default colors.
        updateTagColors();
        if (cardCode != null) {
            // Runs last because setDisplayCard needs a fully constructed view to set the drawable.
            setDisplayCard(CardPresentation.DEFAULT.toDisplayCard(cardCode, false));
        }
    }

    /**
     * @brief Defines the location and the dimensions of the card tag.
     *
     * The location depends on the tag position and the direction of the card.
     *
     * @param w The width of the card.
     * @param h The height of the card.
     */
    public final void updateTagBounds(int w, int h) {
        // With no tag the bounds are cleared so onDraw skips tag drawing.
        if (cardTag == null) {
            tagRect = null;
        } else {
            //The tag is sized from the sum of the view's width and height so that it is the
            //same regardless of rotation:
            float avgBase = h + w;
            // For a 200 by 300 view, avgBase is 500, giving a margin of 15 and a tag diameter of
            // 40.
            float tagMargin = avgBase * 0.03f;
            float cardTagIntrinsicSize = avgBase * 0.08f;

            Direction edge = null;
            float cardLeftPos = 0.0f;
            float cardTopPos = 0.0f;

            TagPosition edgeConstraint = cardTag.location;
            switch (edgeConstraint) {
                case CARD_RANK:
                    DirectionCompanion builderObject = Direction.Companion;
                    int edgeInt = direction;
                    builderObject.getClass();
                    // Tag placement is decided by the viewing direction so the tag stays next to
                    // the same corner or edge after rotation.
                    edge = DirectionCompanion.fromOrdinal(edgeInt);
                    switch (edge) {
                        case NORTH:
                        case SOUTH:
                            cardLeftPos = tagMargin;
                            // North and south share offsets; with a margin of 15 the tag sits at
                            // left 15, top 78.
                            cardTopPos = tagMargin * 5.2f;
                            break;
                        case EAST:
                            cardLeftPos = tagMargin * 5.2f;
                            // For east the corner turns to the bottom edge, so the top is measured
                            // back from the height.
                            cardTopPos = h - tagMargin - cardTagIntrinsicSize;
                            break;
                        case WEST:
                            cardLeftPos = w - tagMargin * 5.2f - cardTagIntrinsicSize;
                            cardTopPos = tagMargin;
                            break;
                        default:
                            Exhaustive.unreachable();
                            return;
                    }
                    break;
                case PLAYER_EDGE_CENTER:
                    DirectionCompanion builderObject1 = Direction.Companion;
                    int edgeInt1 = direction;
                    builderObject1.getClass();
                    edge = DirectionCompanion.fromOrdinal(edgeInt1);
                    switch (edge) {
                        case EAST:
                            // PLAYER_EDGE_CENTER centres the tag along the edge that faces the
                            // viewer, one margin in from it.
                            cardLeftPos = w - tagMargin - cardTagIntrinsicSize;
                            cardTopPos = (h - cardTagIntrinsicSize) / 2.0f;
                            break;
                        case WEST:
                            cardLeftPos = tagMargin;
                            cardTopPos = (h - cardTagIntrinsicSize) / 2.0f;
                            break;
                        case NORTH:
                            cardLeftPos = (w - cardTagIntrinsicSize) / 2.0f;
                            cardTopPos = tagMargin;
                            break;
                        case SOUTH:
                            cardLeftPos = (w - cardTagIntrinsicSize) / 2.0f;
                            cardTopPos = h - tagMargin - cardTagIntrinsicSize;
                            break;
                        default:
                            Exhaustive.unreachable();
                            return;
                    }
                    break;
                default:
                    Exhaustive.unreachable();
                    return;
            }

            //Compute the font size based on how many characters are in the
            //card's tag text so that the text fits inside the tag.
            float textSizeMult;
            String panelText = cardTag.text;
            int textLength = panelText.length();
            // Longer text gets a smaller font; four or more characters all share the 0.64
            // multiplier.
            switch (textLength) {
                case 1:
                    textSizeMult = 1.0F;
                    break;
                case 2:
                    textSizeMult = 0.9F;
                    break;
                case 3:
                    textSizeMult = 0.8F;
                    break;
                default:
                    textSizeMult = 0.64F;
            }
            // With a 40 pixel tag and two characters the text size is 40 × 0.65 × 0.9 = 23.4.
            float textSize = cardTagIntrinsicSize * 0.65F * textSizeMult;
            tagTextPaint.setTextSize(textSize);
            float strokeWidth =
                    cardTagIntrinsicSize * (cardTag.textColorType == TagStyle.DARK_GREEN_WITH_LIGHT_OUTLINE ? 0.045f:0.1f);
            tagOutlinePaint.setStrokeWidth(strokeWidth);
            // The tag is a square, so drawOval draws it as a circle.
            tagRect = new RectF(cardLeftPos, cardTopPos, cardLeftPos + cardTagIntrinsicSize,
                    cardTopPos + cardTagIntrinsicSize);
        }
    }

    /**
     * Animates the color filter multiplier from its current value to the given color.
     */
    public final void animateColorFilter(int c) {
        // -1 is opaque white, the identity multiplier, so an unfiltered view animates from its
        // normal look.
        int from = -1;
        LightingColorFilter lightingColorFilter = (LightingColorFilter)getColorFilter();
        if (lightingColorFilter != null) {
            //Start animation from previous color if one existed:
            from = lightingColorFilter.getColorMultiply();
        }
        ValueAnimator animator = ValueAnimator.ofArgb(from, c);
        AppPreferences preferences = Lists.getPreferences();
        animator.setDuration(preferences.getGameSpeed(200, 50));
        // Stored so setState can cancel this animation when a later state change arrives.
        colorAnimator = animator;
        animator.addUpdateListener(new ColorFilterUpdateListener(this, (byte)0));
        // This listener receives the target color so the final filter can be applied when the
        // animation ends.
        animator.addListener(new ColorFilterAnimatorListener(this, c));
        animator.start();
    }

    /**
     * @brief Set the displayed card of the current instance.
     * @param newDisplayCard New card to display.
     */
    public final void setDisplayCard(DisplayCard newDisplayCard) {
        // Throws on a null card before any state changes.
        newDisplayCard.getClass();

        // Rebinding an equal card is skipped, which avoids reloading the drawable.
        if (!Equality.areEqual(displayCard, newDisplayCard)) {
            displayCard = newDisplayCard;

            Map standardDrawables = CardImages.standardCardImages;
            Context context = getContext();
            context.getClass();
            SerializableMarker face = newDisplayCard.content;
            //Choose the image based on the kind of card face:
            CardType txCode;
            if (face instanceof ImageFace) {
                //Face-up card: use the image bound to the face.
                txCode = ((ImageFace)face).image;
            } else if (face.equals(BackFace.INSTANCE)) {
                //Face-down card: use the card back.
                txCode = CardType.cardBack;
            } else if (face.equals(TransparentFace.INSTANCE)) {
                //Card is transparent. Use the dedicated transparent-card graphic:
                txCode = CardType.transparent;
            } else {
                // Any face other than the four known kinds is treated as unreachable and leaves
                // the drawable unchanged, even though displayCard has already been replaced.
                if (!face.equals(ArrowFace.INSTANCE)) {
                    Exhaustive.unreachable();
                    return;
                }
                //Card is the directional arrow. Use the dedicated arrow graphic:
                txCode = CardType.arrow;
            }

            //The card style selects the face drawable set and the back color.
            Artwork c3 = newDisplayCard.artwork;
            DeckFrontType faceStyle = c3.faceStyle;
            DeckBackType backColor = c3.backColor;
            Drawable drawable;
            // The special images (arrow, transparent and back) ignore the face style; only real
            // card faces are looked up by style.
            switch (txCode) {
                case arrow: {
                    //The arrow drawable comes from a theme attribute.
                    TypedArray typedArray = context.obtainStyledAttributes(new int[] { R.attr.arrowDrawable });
                    drawable = typedArray.getDrawable(0);
                    // The theme attribute array is recycled once its drawable has been read.
                    typedArray.recycle();
                    drawable.getClass();
                    break;
                }
                case transparent:
                    drawable = context.getDrawable(R.drawable.transparent);
                    drawable.getClass();
                    break;
                case cardBack:
                    //The card back image depends on the configured back color:
                    int cardBackLayout;
                    // The back color picks the drawable only for face-down cards; face-up cards
                    // ignore it.
                    switch (backColor) {
                        case BLUE:
                            cardBackLayout = R.drawable.back_blue;

                            break;
                        case BROWN:
                            cardBackLayout = R.drawable.back_brown;

                            break;
                        case GRAY:
                            cardBackLayout = R.drawable.back_gray;

                            break;
                        case GREEN:
                            cardBackLayout = R.drawable.back_green;

                            break;
                        case PURPLE:
                            cardBackLayout = R.drawable.back_purple;

                            break;
                        case RED:
                            cardBackLayout = R.drawable.back_red;

                            break;
                        case TEAL:
                            cardBackLayout = R.drawable.back_teal;

                            break;
                        default:
                            Exhaustive.unreachable();

                            return;
                    }
                    drawable = context.getDrawable(cardBackLayout);
                    drawable.getClass();
                    break;
                default:
                    //General case. The card face image depends on the face style:
                    int cardResId;
                    switch (faceStyle) {
                        case CLASSIC: {
                            //Use classic drawable.
                            Object o = CardImages.alternateCardImages.get(txCode);
                            o.getClass();
                            cardResId = ((Number)o).intValue();
                            drawable = context.getDrawable(cardResId);
                            drawable.getClass();
                            break;
                        }
                        case DEFAULT: {
                            //Use standard drawable.
                            Object o = CardImages.standardCardImages.get(txCode);
                            o.getClass();
                            cardResId = ((Number)o).intValue();
                            drawable = context.getDrawable(cardResId);
                            drawable.getClass();
                            break;
                        }
                        case FOUR_COLOR: {
                            //Use four-color drawable.
                            Object o = CardImages.variantCardImages.get(txCode);
                            o.getClass();
                            cardResId = ((Number)o).intValue();
                            drawable = context.getDrawable(cardResId);
                            drawable.getClass();
                            break;
                        }
                        case LARGE_FONT: {
                            //Use large-font drawable.
                            Object o = CardImages.compactCardImages.get(txCode);
                            o.getClass();
                            cardResId = ((Number)o).intValue();
                            drawable = context.getDrawable(cardResId);
                            drawable.getClass();
                            break;
                        }
                        case LARGE_GRAPHIC: {
                            //Use large-graphics drawable.
                            Object o = CardImages.largeCardImages.get(txCode);
                            o.getClass();
                            cardResId = ((Number)o).intValue();
                            drawable = context.getDrawable(cardResId);
                            drawable.getClass();
                            break;
                        }
                        default:
                            Exhaustive.unreachable();
                            return;
                    }
                    break;
            }
            setImageDrawable(drawable);
        }
    }

    /**
     * @brief Set the tag fill and outline colors from the current tag style.
     *
     * If no tag has been set then the yellow style is used.
     */
    public final void updateTagColors() {
        // A null tag or a null style both fall back to yellow.
        TagStyle positionColor;
        if (cardTag == null || (positionColor = cardTag.textColorType) == null) {
            positionColor = TagStyle.YELLOW;
        }

        switch (positionColor) {
            case YELLOW:
                tagFillPaint.setColor(0xFFFFCC00);
                break;
            case GREEN:
                tagFillPaint.setColor(0xFF00F584);
                break;
            case YELLOW_WITH_OUTLINE:
                // The outline color is set only for outlined styles; for the others the paint
                // keeps its old color, but onDraw does not stroke them.
                tagFillPaint.setColor(0xFFFFCC00);
                tagOutlinePaint.setColor(0xFF0021FF);
                break;
            case PURPLE:
                tagFillPaint.setColor(0xFFFF82EE);
                break;
            case TRANSPARENT_WITH_BLACK_OUTLINE:
                // A fully transparent fill makes onDraw skip the fill oval altogether.
                tagFillPaint.setColor(0x00000000);
                tagOutlinePaint.setColor(0xFF000000);
                break;
            case DARK_GREEN_WITH_LIGHT_OUTLINE:
                tagFillPaint.setColor(0xFF146531);
                tagOutlinePaint.setColor(0xBEFFFFFF);
                break;
            default:
                Exhaustive.unreachable();
                break;
        }
    }

    /**
     * @brief Returns the engine card represented by the current display card.
     *
     * @return The current display card's engine card or null if none.
     */
    public final Card getCard() {
        if (displayCard == null) {
            // A view with no bound card reports the failure and returns null.
            Errors.fail("CardView has no bound display card");
            return null;
        }
        Card engineCard = displayCard.engineCard;
        if (engineCard == null) {
            SerializableMarker face = displayCard.content;
            if (face.equals(BackFace.INSTANCE)) {
                // Face-down, transparent and arrow faces have no engine card, so sentinel card
                // values stand in for them.
                return Card.cardBack;
            } else if (face.equals(TransparentFace.INSTANCE)) {
                //This card view is bound to the dedicated transparent graphic:
                return Card.transparent;
            } else if (face.equals(ArrowFace.INSTANCE)) {
                //This card view is bound to the dedicated arrow graphic:
                return Card.arrow;
            }
            if (face instanceof ImageFace) {
                // An image face must always carry an engine card; otherwise the check fails and
                // null is returned.
                Errors.checkFailed("A card face must have an engine identity");
                return null;
            } else {
                Exhaustive.unreachable();
            }
        }
        return engineCard;
    }

    /**
     * @brief A property getter. See the member details.
     * @return The current card's direction.
     */
    public final int getDirection() {
        return direction;
    }

    /**
     * @brief A property getter. See the member details.
     * @return The current display card bound to this Android card view.
     */
    public final DisplayCard getDisplayCard() {
        return displayCard;
    }

    /**
     *
     * @return  The current state of the card view.
     */
    public final State getState() {
        return state;
    }

    /**
     * @brief Standard Android "OnDraw" event handler.
     *
     * Rotates and scales the card image, draws it, then draws the card tag if there is one.
     *
     * @param canvas Drawing canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        int heightScanhnined = getHeight();
        int widthScanhnined = getWidth();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            //The card is bound to a drawable that needs to rotate as the card's canvas rotates:
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            Matrix matrix = new Matrix();
            // Direction must be a valid ordinal from 0 to 3, otherwise this index throws.
            float rotation = ROTATION_DEGREES[direction];
            // A portrait view keeps the image upright; the image is centred at the origin,
            // rotated, stretched to the view, then moved to the view centre.
            if (heightScanhnined > widthScanhnined) {
                float dx = (float)intrinsicWidth / 2.0F;
                float dy = (float)intrinsicHeight / 2.0F;
                matrix.postTranslate(-dx, -dy);
                matrix.postRotate(rotation);
                float scaleX = (float)widthScanhnined / (float)intrinsicWidth;
                float scaleY = (float)heightScanhnined/ (float)intrinsicHeight;
                matrix.postScale(scaleX, scaleY);
                matrix.postTranslate((float)widthScanhnined / 2.0F, (float)heightScanhnined/ 2.0F);
            } else {
                float dx = (float)intrinsicWidth / 2.0F;
                float dy = (float)intrinsicHeight / 2.0F;
                // In a landscape view the width and height swap, so the scale factors divide by
                // the opposite intrinsic dimension to fit the image after a quarter turn.
                float scaleX = (float)widthScanhnined / (float)intrinsicHeight;
                float scaleY = (float)heightScanhnined/ (float)intrinsicWidth;
                matrix.postTranslate(-dx, -dy);
                matrix.postRotate(rotation);
                // This moves the image back into positive space in its own units before scaling,
                // so the order of these calls matters.
                matrix.postTranslate((float)intrinsicHeight / 2.0F, (float)intrinsicWidth / 2.0F);
                matrix.postScale(scaleX, scaleY);
            }
            // The matrix is rebuilt on every draw, so size and direction changes take effect
            // without extra bookkeeping.
            setImageMatrix(matrix);
        }

        // The card is drawn first so the tag is painted on top of it.
        super.onDraw(canvas);

        if (cardTag != null) {
            String str = cardTag.text;
            TagStyle cc = cardTag.textColorType;
            RectF rf = tagRect;
            // The tag is skipped until bounds exist, which is after the first size change.
            if (rf != null) {
                if (cc == TagStyle.DARK_GREEN_WITH_LIGHT_OUTLINE) {
                    // The shadow is offset by 5.5% of the tag width; for a 40 pixel tag that is
                    // 2.2 pixels right and down.
                    float shadowSize = 0.055F * rf.width();
                    RectF shadowRF = new RectF(rf);
                    shadowRF.offset(shadowSize, shadowSize);
                    canvas.drawOval(shadowRF, tagShadowPaint);
                }
                if (tagFillPaint.getColor() != 0x00000000) {
                    canvas.drawOval(rf, tagFillPaint);
                }
                if (cc == TagStyle.YELLOW_WITH_OUTLINE ||
                        cc == TagStyle.TRANSPARENT_WITH_BLACK_OUTLINE ||
                        cc == TagStyle.DARK_GREEN_WITH_LIGHT_OUTLINE) {
                    canvas.drawOval(rf, tagOutlinePaint);
                }
                //Remove text variation selectors (U+FE0E):
                str.getClass();
                // Only the selector-free text is tested for a suit glyph; plain text draws the
                // original string.
                String str2 = Strings.replace(str.toString(), "\ufe0e", "");

                //A single character that is a suit symbol is drawn as a suit glyph;
                //anything else is drawn as plain text.
                SuitGlyph fd;
                if (str2.length() == 1) {
                    char ch = str2.charAt(0);
                    fd = SuitText.glyphFor(ch);
                } else {
                    fd = null;
                }
                String labelTextString = fd != null ? fd.text:str;
                float verticalTextCenterPos = rf.centerY();
                float textHalfHeightAt20Degrees = (tagTextPaint.descent() + tagTextPaint.ascent()) / 2.0F;
                // Subtracting half of ascent plus descent centres the text vertically on the tag's
                // centre.
                float labelTextYPos = verticalTextCenterPos - textHalfHeightAt20Degrees;
                if (fd != null) {
                    SuitText.drawGlyph(canvas, labelTextString, rf.centerX(), labelTextYPos, tagTextPaint, fd.color, 64);
                } else {
                    // Color and style are reset each time because the glyph path may leave the
                    // shared paint changed.
                    tagTextPaint.setColor(cc == TagStyle.DARK_GREEN_WITH_LIGHT_OUTLINE ? 0xffffffff:0xff000535);
                    tagTextPaint.setStyle(Paint.Style.FILL);
                    canvas.drawText(labelTextString, rf.centerX(), labelTextYPos, tagTextPaint);
                }
            }
        }
    }

    /**
     * @brief Standard Android "OnMeasure" event handler.
     *
     * Ensures that the view is at least as large as its layout parameters.
     *
     * @param widthMeasureSpec The width measure spec from the parent.
     * @param heightMeasureSpec The height measure spec from the parent.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        ViewGroup.LayoutParams params = getLayoutParams();

        // Layout params must be present; the larger of the parent size and the requested size is
        // used, so wrap_content (negative) falls back to the spec size.
        setMeasuredDimension(
                Math.max(widthSize, params.width), Math.max(heightSize, params.height)
        );
    }

    /**
     * @brief Standard Android "onSizeChanged" event handler.
     * @param w New width.
     * @param h New height.
     * @param oldw Old width.
     * @param oldh Old height.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Tag bounds depend on the view size, so they are recalculated on every resize.
        updateTagBounds(w, h);
    }

    /**
     * @brief Set whether the card may be selected.
     * @param selectable New selectability state.
     */
    public final void setCardSelectable(boolean selectable) {
        cardSelectable = selectable;
    }

    /**
     * @brief Set whether the card is selected.
     * @param selected New selection state.
     */
    public final void setCardSelected(boolean selected) {
        cardSelected = selected;
    }

    /**
     * @brief Set the current tag and update its colors and size.
     *
     * Does nothing if the new tag equals the current tag.
     *
     * @param t New tag. This may be null.
     */
    public final void setCardTag(TagInfo t) {
        // Equal tags are ignored, so the colors and bounds are not rebuilt.
        if (!Equality.areEqual(t, cardTag)) {
            cardTag = t;
            updateTagColors();
            // Colors are set before bounds because the stroke width also depends on the style.
            updateTagBounds(getWidth(), getHeight());
            invalidate();
        }
    }

    /**
     * @brief Defines the displayed card orientation.
     * <p/>
     * Rotates the current card view without otherwise altering its visual context.
     *
     * @param cardDirection The new direction ordinal.
     */
    public final void setDirection(int cardDirection) {
        if (cardDirection != direction) {
            direction = cardDirection;
            updateTagBounds(getWidth(), getHeight());
            invalidate();
        }
    }


    /**
     * @brief Set the current view's state.
     * @param newState New state for setting.
     */
    public final void setState(State newState) {
        //Animated states settle into their static counterparts:
        newState.getClass();
        State targetState;
        switch (newState) {
            case DIM_ANIMATE:
                targetState = State.DIM;
                break;
            case NORMAL_ANIMATE:
                targetState = State.NORMAL;
                break;
            default:
                targetState = newState;
                break;
        }

        boolean isAnimated = newState == State.DIM_ANIMATE || newState == State.NORMAL_ANIMATE;
        // A static request also runs when the state already matches but an animation is still
        // running, so the animation is stopped and the filter is set exactly.
        if (targetState != state || !isAnimated && colorAnimator != null) {
            state = targetState;
            ValueAnimator animator = colorAnimator;
            // The field is cleared before cancel so listeners that fire on cancel see no active
            // animator.
            colorAnimator = null;
            if (animator != null) {
                animator.cancel();
            }

            switch (newState) {
                case DIM_ANIMATE:
                    // -3355444 is the same multiplier as the static DIM filter, so the animation
                    // ends where DIM begins.
                    animateColorFilter(-3355444);
                    break;
                case NORMAL_ANIMATE:
                    animateColorFilter(-1);
                    break;
                case DIM:
                    setColorFilter(new LightingColorFilter(-3355444, 0));
                    break;
                case EXTRA_DIM:
                    setColorFilter(new LightingColorFilter(-10066330, 0));
                    break;
                case HOVER:
                    setColorFilter(new LightingColorFilter(-160, 0));
                    break;
                case NORMAL:
                    clearColorFilter();
                    break;
                default:
                    Exhaustive.unreachable();
            }
        }
    }

    /**
     * @brief Color filter states of a card.
     */
    public enum State {
        /// "Hover"- yellowish static color filter state.
        HOVER,

        /// "Dim"- static color filter state.
        DIM,

        /// "Normal"- no color filter.
        NORMAL,

        /// "Extra Dim"- static color filter state, darker than "Dim".
        EXTRA_DIM,

        /// "Dim Animation"- animated transition to the Dim state.
        DIM_ANIMATE,

        /// "Normal Animation"- animated transition to the Normal state.
        NORMAL_ANIMATE;
    }

    /**
     * @brief Location of the tag on a card.
     *
     */
    public enum TagPosition {
        /// Tag next to the card's rank corner.
        CARD_RANK,

        /// Tag at the center of the card edge, depending on the card's direction.
        PLAYER_EDGE_CENTER;
    }

    /**
     * @brief Appearance of the card tag.
     *
     * Can also be null, in which case the yellow style is used.
     */
    public enum TagStyle {
        /// Yellow tag fill.
        YELLOW,

        /// Green tag fill.
        GREEN,

        /// Yellow tag fill with a blue outline.
        YELLOW_WITH_OUTLINE,

        /// Pink-purple tag fill.
        PURPLE,

        /// Transparent tag background with black outline.
        TRANSPARENT_WITH_BLACK_OUTLINE,

        /// Drop shadow, dark-green tag fill with a light outline and white text.
        DARK_GREEN_WITH_LIGHT_OUTLINE;
    }
}
