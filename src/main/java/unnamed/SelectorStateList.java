/*
 * Provides shapes from a selector XML resource whose item elements each pair a set of view states
 * with a shape appearance. createFromXml fills a StateListBuilder through parseItems, and the
 * constructor takes from a builder the parallel stateSpecs and shapes arrays, their used length
 * and a default shape. getShapeForState picks the first item that matches the given states.
 * Optional color state lists for fill, stroke, ripple and icon tint then override the chosen
 * shape's colors. toBuilder reopens the list for editing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;
import android.view.ContextThemeWrapper;

import com.briteren.android.bridge.R;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

public final class SelectorStateList implements ShapeProvider {

    /**
     * Number of used entries in stateSpecs and shapes; the arrays may be longer, and entries at or
     * beyond size are never read.
     */
    public final int size;
    public final StateListValue strokeColor;
    /**
     * stateSpecs[i] is the state set that selects shapes[i]; a negative id means that state must
     * be absent.
     */
    public final int[][] stateSpecs;
    public final StateListValue fillColor;
    public final ShapeSpec defaultShape;
    public final StateListValue iconTint;
    public final StateListValue rippleColor;
    public final ShapeSpec[] shapes;

    /**
     * Arrays and color lists are taken from the builder by reference and not copied, so later
     * changes to the builder's arrays would show through here.
     */
    public SelectorStateList(StateListBuilder builder) {
        this.size = builder.size;
        this.defaultShape = (ShapeSpec) builder.defaultShape;
        this.stateSpecs = (int[][]) builder.stateSpecs;
        this.shapes = (ShapeSpec[]) builder.shapes;
        this.fillColor = (StateListValue) builder.fillColor;
        this.strokeColor = (StateListValue) builder.strokeColor;
        this.rippleColor = (StateListValue) builder.rippleColor;
        this.iconTint = (StateListValue) builder.iconTint;
    }

    public static SelectorStateList createFromXml(Context context, TypedArray typedArray, int id) {
        int resourceId = typedArray.getResourceId(id, 0);
        // Returns null when the attribute is unset (id 0) or points at a resource whose type is
        // not xml.
        if (resourceId == 0 || !Objects.equals(context.getResources().getResourceTypeName(resourceId), "xml")) {
            return null;
        }

        StateListBuilder builder = new StateListBuilder((byte) 1);
        builder.reset();

        try {
            XmlResourceParser xml = context.getResources().getXml(resourceId);
            try {
                AttributeSet attributeSet = Xml.asAttributeSet(xml);
                while (true) {
                    // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT; other events
                    // before the first start tag are skipped.
                    int next = xml.next();
                    if (next != 2) {
                        if (next == 1) {
                            break;
                        }
                    } else {
                        // Only the root start tag is examined: a selector root has its items
                        // parsed, any other root leaves the builder as reset, and in both cases
                        // the parser is closed and the result built.
                        if (xml.getName().equals("selector")) {
                            parseItems(builder, context, xml, attributeSet, context.getTheme());
                        }
                        xml.close();
                        return builder.build();
                    }
                }
                // A document with no start tag at all ends up here; the exception is caught below
                // like any other parse failure.
                throw new XmlPullParserException("No start tag found");
            } catch (Throwable th) {
                try {
                    xml.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
        }

        // Parse failures, missing resources and I/O errors are swallowed: the builder is reset,
        // which discards any items added before the failure, and is built as is rather than
        // passing the error on.
        builder.reset();

        return builder.build();
    }

    public static void parseItems(StateListBuilder itemsArray, Context context, XmlResourceParser parser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        int i;
        // Items must sit exactly one level below the element where parsing starts; the loop stops
        // at the end of the document or at the first end tag shallower than that, which is the
        // enclosing selector's own end tag.
        int depth = parser.getDepth() + 1;
        while (true) {
            int next = parser.next();
            if (next == 1) {
                return;
            }
            int depth2 = parser.getDepth();
            if (depth2 < depth && next == 3) {
                return;
            }
            if (next == 2) {
                // Elements nested deeper than item level and siblings with other names are
                // skipped.
                if (depth2 <= depth && parser.getName().equals("item")) {
                    Resources resources = context.getResources();
                    int[] itemAttrs = Styleables.shapeStateItem;
                    TypedArray obtainAttributes = null;
                    if (theme == null) {
                        obtainAttributes = resources.obtainAttributes(attributeSet, itemAttrs);
                        i = 0;
                    } else {
                        i = 0;
                        obtainAttributes = theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                    }
                    // The first two attributes of Styleables.shapeStateItem are read as resource
                    // ids: the first becomes the wrapper context's theme, and the second, when
                    // non-zero, is a style applied over it with force set to true so its values
                    // win.
                    int resourceId = obtainAttributes.getResourceId(i, i);
                    int resourceId2 = obtainAttributes.getResourceId(1, i);
                    FixedCornerSize cornerSize = new FixedCornerSize(0.0f);
                    Context contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
                    if (resourceId2 != 0) {
                        contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
                    }
                    // The shape is built from the shapeAppearance attributes as resolved under
                    // that wrapped theme, passing a FixedCornerSize of 0.
                    ShapeSpec shape = ShapeSpec.builderFrom(contextThemeWrapper.obtainStyledAttributes(Styleables.shapeAppearance), cornerSize).build();
                    obtainAttributes.recycle();
                    // Every other attribute on the item becomes a state id; for example
                    // state_pressed="true" together with state_enabled="false" gives
                    // {state_pressed, -state_enabled}, and trimStateSet cuts the array down to the
                    // i3 entries that were filled.
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] stateSet = new int[attributeCount];
                    int i3 = 0;
                    for (int i4 = 0; i4 < attributeCount; i4++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(i4);
                        if (attributeNameResource != R.attr.shapeAppearance && attributeNameResource != R.attr.shapeAppearanceOverlay) {
                            int i5 = i3 + 1;
                            // Attributes set to false become negated state ids
                            if (!attributeSet.getAttributeBooleanValue(i4, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            stateSet[i3] = attributeNameResource;
                            i3 = i5;
                        }
                    }
                    int[] trimStateSet = StateSet.trimStateSet(stateSet, i3);
                    itemsArray.addState(trimStateSet, shape);
                }
            }
        }
    }

    @Override
    public final ShapeSpec withCornerSize(float f) {
        return resolveDefaultShape().withCornerSize(f);
    }

    @Override
    public final ShapeSpec getShapeForState(int[] states) {
        // If no item matches either the given states or the wildcard, index stays -1 and the array
        // access below throws ArrayIndexOutOfBoundsException.
        int index = -1;
        for (int i = 0; i < this.size; i++) {
            if (StateSet.stateSetMatches(this.stateSpecs[i], states)) {
                index = i;
                break;
            }
        }
        // Fall back to the first item that matches any state
        if (index < 0) {
            for (int i = 0; i < this.size; i++) {
                if (StateSet.stateSetMatches(this.stateSpecs[i], StateSet.WILD_CARD)) {
                    index = i;
                    break;
                }
            }
        }
        ShapeSpec[] shapes = this.shapes;
        // With no color list set, the stored shape is returned as it is; otherwise a copy is made
        // and each list that is present supplies its color for the same states.
        if (this.fillColor == null && this.strokeColor == null && this.rippleColor == null && this.iconTint == null) {
            return shapes[index];
        }
        ShapeSpecBuilder builder = shapes[index].toBuilder();
        if (this.fillColor != null) {
            builder.fillColor = this.fillColor.valueForState(states);
        }
        if (this.strokeColor != null) {
            builder.strokeColor = this.strokeColor.valueForState(states);
        }
        if (this.rippleColor != null) {
            builder.rippleColor = this.rippleColor.valueForState(states);
        }
        if (this.iconTint != null) {
            builder.iconTint = this.iconTint.valueForState(states);
        }
        return builder.build();
    }

    @Override
    public final ShapeSpec getDefaultShape() {
        return resolveDefaultShape();
    }

    @Override
    public final boolean isStateful() {
        // True when there is more than one shape item, or when any color list has more than one
        // entry, since the result can then vary with the view's state.
        return this.size > 1
                || (this.fillColor != null && this.fillColor.size > 1)
                || (this.strokeColor != null && this.strokeColor.size > 1)
                || (this.rippleColor != null && this.rippleColor.size > 1)
                || (this.iconTint != null && this.iconTint.size > 1);
    }

    /**
     * Works like getShapeForState with no states: it starts from defaultShape, and each color list
     * that is present contributes its default value instead of a state-specific one.
     */
    public final ShapeSpec resolveDefaultShape() {
        ShapeSpec shape = this.defaultShape;
        StateListValue iconTint = this.iconTint;
        StateListValue rippleColor = this.rippleColor;
        StateListValue strokeColor = this.strokeColor;
        StateListValue fillColor = this.fillColor;
        if (fillColor == null && strokeColor == null && rippleColor == null && iconTint == null) {
            return shape;
        }
        ShapeSpecBuilder builder = shape.toBuilder();
        if (fillColor != null) {
            builder.fillColor = fillColor.defaultValue;
        }
        if (strokeColor != null) {
            builder.strokeColor = strokeColor.defaultValue;
        }
        if (rippleColor != null) {
            builder.rippleColor = rippleColor.defaultValue;
        }
        if (iconTint != null) {
            builder.iconTint = iconTint.defaultValue;
        }
        return builder.build();
    }

    /**
     * The new arrays match the current array lengths, but only the first size entries are copied
     * and the rest stay null; the arrays are fresh, while the color lists are shared with this
     * object.
     */
    public final StateListBuilder toBuilder() {
        StateListBuilder builder = new StateListBuilder((byte) 1);
        builder.size = this.size;
        builder.defaultShape = this.defaultShape;
        builder.stateSpecs = new int[this.stateSpecs.length][];
        builder.shapes = new ShapeSpec[this.shapes.length];
        System.arraycopy(this.stateSpecs, 0, (int[][]) builder.stateSpecs, 0, builder.size);
        System.arraycopy(this.shapes, 0, (ShapeSpec[]) builder.shapes, 0, builder.size);
        builder.fillColor = this.fillColor;
        builder.strokeColor = this.strokeColor;
        builder.rippleColor = this.rippleColor;
        builder.iconTint = this.iconTint;
        return builder;
    }
}
