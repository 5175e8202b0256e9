/*
 * Builds an Android ColorStateList from a selector XML resource. inflate moves the parser to the
 * first start tag and hands off to parseSelector. parseSelector reads each direct item child,
 * resolves its base color, applies an optional alpha multiplier and an optional target L*
 * lightness, and records the item's state set next to the resulting color. When a referenced color
 * is itself a selector, it is inflated recursively and its default color is used. The L*
 * adjustment bisects over CAM16 lightness and chroma at a fixed hue, using lStarOf to measure each
 * candidate.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.briteren.android.bridge.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Creates a new ColorStateList from an XML document using given a set of {@link Resources} and a
 * {@link Resources.Theme}.
 */
public abstract class ColorStateListInflater {

  /**
   * Holds one TypedValue per thread, created lazily in parseSelector, so resource lookups reuse it
   * across items without sharing it between threads.
   */
  public static final ThreadLocal TEMP_TYPED_VALUE = new ThreadLocal<>();

  public static ColorStateList inflate(
          Resources r,
          XmlResourceParser parser,
          Resources.Theme theme)
          throws IOException, XmlPullParserException {
    // attrs is read while the parser sits on each item tag, so its values follow whichever tag the
    // parser is currently on.
    final AttributeSet attrs = Xml.asAttributeSet(parser);
    int type;
    // Seek parser to start tag.
    while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
      // Empty loop
    }

    // A document with no start tag at all, such as an empty one, ends here.
    if (type != XmlPullParser.START_TAG) {
      throw new XmlPullParserException("No start tag found");
    }

    return parseSelector(r, parser, attrs, theme);
  }

  /** Parses the XML file into a ColorStateList */
  public static ColorStateList parseSelector(
          Resources r, XmlResourceParser parser, AttributeSet attrs,
          Resources.Theme theme)
          throws IOException, XmlPullParserException {

    // Only tags exactly one level below the selector are treated as items.
    final int innerDepth = parser.getDepth() + 1;

    int depth;
    int type;

    // The arrays start with room for 20 items and grow further down. They are trimmed to the real
    // count before the list is built.
    int[][] stateSpecs = new int[20][];
    int[] colors = new int[20];

    int listSize = 0;

    String tag = parser.getName();
    if (!tag.equals("selector")) {
      throw new XmlPullParserException(
              parser.getPositionDescription() + ": invalid color state list tag " + tag);
    }

    // The loop ends at end of document, or at an end tag shallower than innerDepth, which is the
    // selector's own closing tag.
    while (((type = parser.next()) != XmlPullParser.END_DOCUMENT)
            && (((depth = parser.getDepth()) >= innerDepth)
            || (type != XmlPullParser.END_TAG))) {
      if (type != XmlPullParser.START_TAG) {
        continue;
      }

      if (depth > innerDepth || !parser.getName().equals("item")) {
        continue;
      }

      TypedArray a;
      // Without a theme, attributes are resolved from resources alone, so theme attribute
      // references are not applied.
      if (theme == null) {
        a = r.obtainAttributes(attrs, StateListAttrs.ITEM_ATTRS);
      } else {
        a = theme.obtainStyledAttributes(attrs, StateListAttrs.ITEM_ATTRS, 0, 0);
      }

      // Index 0 is read as the item's color. A result of -1 means the value is not a resource
      // reference.
      int resourceId = a.getResourceId(0, -1);

      int baseColor;
      if (resourceId != -1) {
        TypedValue value = (TypedValue) TEMP_TYPED_VALUE.get();
        if (value == null) {
          value = new TypedValue();
          TEMP_TYPED_VALUE.set(value);
        }
        r.getValue(resourceId, value, true);
        // A plain color value is read directly. Any other resource is inflated as a nested color
        // state list, and its default color is used. If that fails, the code falls back to
        // getColor, which defaults to magenta.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
          baseColor = a.getColor(0, Color.MAGENTA);
        } else {
          try {
            ColorStateList baseColorStateList = inflate(r, r.getXml(resourceId), theme);
            baseColor = baseColorStateList.getDefaultColor();
          } catch (Exception e) {
            baseColor = a.getColor(0, Color.MAGENTA);
          }
        }
      } else {
        baseColor = a.getColor(0, Color.MAGENTA);
      }
      // The alpha multiplier comes from index 1, else index 3, else stays 1, which means no
      // change.
      float alphaMod = 1;
      if (a.hasValue(1)) {
        alphaMod = a.getFloat(1, alphaMod);
      }
      else if (a.hasValue(3)) {
        alphaMod = a.getFloat(3, alphaMod);
      }
      // Index 2 is read only on Android S or later and only when present; every other case reads
      // index 4. The default of -1 means no lightness change.
      float lStarMod = -1;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && a.hasValue(2)) {
        lStarMod = a.getFloat(2, lStarMod);
      } else {
        lStarMod = a.getFloat(4, lStarMod);
      }
      // a is recycled after its last read and must not be touched again.
      a.recycle();

      // Parse all unrecognized attributes as state specifiers.
      int j = 0;
      final int numAttrs = attrs.getAttributeCount();
      int[] stateSpec = new int[numAttrs];
      // Every attribute other than the four color/alpha/lStar ones becomes a state entry: its id
      // when the value is true, and the negated id when false. For example, state_pressed="false"
      // stores -id.
      for (int i = 0; i < numAttrs; i++) {
        final int stateResId = attrs.getAttributeNameResource(i);
        // Recognized attributes are ignored.
        if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                && stateResId != R.attr.alpha && stateResId != R.attr.lStar) {
          stateSpec[j++] = attrs.getAttributeBooleanValue(i, false)
                  ? stateResId
                  : -stateResId;
        }
      }

      stateSpec = StateSet.trimStateSet(stateSpec, j);

      // Only targets from 0 to 100 count, so the default -1 leaves the lightness untouched.
      boolean islStarMod = lStarMod >= 0 && lStarMod <= 100;
      int color;
      if (alphaMod != 1f || islStarMod) {

        // Alpha is scaled, rounded and clamped to 0..255. For example, alpha 255 with multiplier
        // 0.5 gives (int)(127.5+0.5) = 128.
        int alpha = Defaults2.clamp((int) (Color.alpha(baseColor) * alphaMod + 0.5f), 0, 255);

        if (islStarMod) {
          Cam16Color cam16Color = Cam16Color.fromColor(baseColor);
          float hue = cam16Color.hue;
          float chroma = cam16Color.chroma;
          ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
          // Near-grey colors, or targets that round to 0 or 100, take the color straight from the
          // target L*.
          if (chroma < 1.0 || Math.round(lStarMod) <= 0.0 || Math.round(lStarMod) >= 100.0) {
            color = Constants.argbFromLstar(lStarMod);
          } else {
            hue = hue < 0 ? 0.0f : Math.min(360.0f, hue);
            // chroma is the upper bound, high the chroma under test
            float high = chroma;
            float low = 0.0f;
            boolean notFound = true;
            Cam16Color bestSolution = null;
            // The outer loop bisects chroma between low and the original chroma until the gap is
            // under 0.4.
            while (Math.abs(low - chroma) >= 0.4f) {
              float bestDlStar = 1000f;
              float midh = 100.0f;
              float midl = 0.0f;
              float bestDc = 1000f;
              Cam16Color candidate = null;
              // The inner loop bisects CAM16 lightness over 0..100 with chroma high, looking for a
              // color whose L* is within 0.2 of the target.
              while (Math.abs(midl - midh) > 0.01f) {
                float midmL = (midh - midl) / 2 + midl;
                int candidateARGB = Cam16Color.fromJch(midmL, high, hue).toColor(viewingConditions);
                float lStarCandidate = lStarOf(candidateARGB);
                float dLstarCandidate = Math.abs(lStarMod - lStarCandidate);
                if (dLstarCandidate < 0.2f) {
                  Cam16Color camCandidate = Cam16Color.fromColor(candidateARGB);
                  Cam16Color cam16 = Cam16Color.fromJch(camCandidate.j, camCandidate.chroma, hue);
                  float dc = camCandidate.jstar - cam16.jstar;
                  float de = camCandidate.astar - cam16.astar;
                  float df = camCandidate.bstar - cam16.bstar;
                  // A candidate is kept only if its distance from the same lightness and chroma at
                  // the requested hue is at most 1, which rejects colors whose hue drifted.
                  float dcCandidate = (float) (Math.pow(Math.sqrt(df * df + (de * de + dc * dc)), 0.63) * 1.41);
                  if (dcCandidate <= 1) {
                    bestDc = dcCandidate;
                    bestDlStar = dLstarCandidate;
                    candidate = camCandidate;
                  }
                }
                // An exact match in both lightness and hue distance ends the inner search early.
                if (bestDlStar == 0 && bestDc == 0) {
                  break;
                }
                // A candidate darker than the target raises the lower lightness bound; otherwise
                // the upper bound drops.
                if (lStarCandidate < lStarMod) {
                  midl = midmL;
                } else {
                  midh = midmL;
                }
              }
              // The first pass tries the full chroma and stops at once on a match. Later passes
              // raise low on a match and lower the ceiling otherwise. Then high becomes the
              // midpoint. For example, with chroma 40 and no first match, high becomes 20. If 20
              // then matches, low becomes 20 and high becomes 30.
              if (!notFound) {
                if (candidate == null) {
                  chroma = high;
                } else {
                  bestSolution = candidate;
                  low = high;
                }
                high = (chroma - low) / 2 + low;
              } else {
                if (candidate != null) {
                  bestSolution = candidate;
                  break;
                }
                high = (chroma - low) / 2 + low;
                notFound = false;
              }
            }

            // If no chroma produced an acceptable candidate, the color falls back to the one
            // derived from the target L*.
            if (bestSolution == null) {
              color = Constants.argbFromLstar(lStarMod);
            } else {
              color = bestSolution.toColor(viewingConditions);
            }
          }
        } else {
          color = baseColor;
        }

        // The RGB bits come from the adjusted color, and the alpha byte from the computed alpha.
        color = (color & 0x00FFFFFF) | (alpha << 24);
      } else {
        // Else just use the color. It contains the alpha value.
        color = baseColor;
      }

      // Growth goes to 8 when listSize is 4 or less, else to double. With the starting size of 20,
      // the first growth happens on the 21st item, from 20 to 40.
      if (listSize + 1 > colors.length) {
        int[] newColors = new int[listSize <= 4 ? 8 : listSize << 1];
        System.arraycopy(colors, 0, newColors, 0, listSize);
        colors = newColors;
      }
      colors[listSize] = color;

      if (listSize + 1 > stateSpecs.length) {
        int[][] newStateSpecs = new int[listSize <= 4 ? 8 : listSize << 1][];
        System.arraycopy(stateSpecs, 0, newStateSpecs, 0, listSize);
        stateSpecs = newStateSpecs;
      }
      stateSpecs[listSize] = stateSpec;

      listSize++;
    }

    int[] colorElements = new int[listSize];
    int[][] stateSpecElements = new int[listSize][];
    System.arraycopy(colors, 0, colorElements, 0, listSize);
    System.arraycopy(stateSpecs, 0, stateSpecElements, 0, listSize);

    return new ColorStateList(stateSpecElements, colorElements);
  }

  /** Returns the L* lightness of the given color. */
  private static float lStarOf(int candidateARGB) {
    // Each channel is linearized, weighted by the luminance row of SRGB_TO_XYZ, and summed to get
    // Y. The standard CIE L* curve is then applied: linear below a small threshold, cube root
    // above it.
    float red = Constants.linearized(Color.red(candidateARGB));
    float green = Constants.linearized(Color.green(candidateARGB));
    float blue = Constants.linearized(Color.blue(candidateARGB));

    float[] row = Constants.SRGB_TO_XYZ[1];
    float x1 = red * row[0];
    float y1 = green * row[1];
    float z1 = blue * row[2];
    float fy1 = (x1 + y1 + z1) / 100;
    return (fy1 <= 0.008856452f) ? (903.2963f * fy1) : (116.0f * (float) Math.cbrt(fy1) - 16.0f);
  }
}
