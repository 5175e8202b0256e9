/*
 * Holds one path command letter with its float parameters, and converts an elliptical arc between
 * two points into cubic Bezier segments on an android Path. The arc is solved on a unit circle
 * after undoing rotation and radii, split into pieces of at most a quarter of pi radians each, and
 * then mapped back.
 */
package unnamed;

import android.graphics.Path;

public final class PathCommand
{
    public char type;
    public final float[] params;
    
    public PathCommand(final char type, final float[] params) {
        this.type = type;
        this.params = params;
    }
    
    public PathCommand(final PathCommand pathCommand) {
        this.type = pathCommand.type;
        final float[] params = pathCommand.params;
        this.params = tp2.h(params, params.length);
    }
    
    /**
     * Appends an elliptical arc from the start point to the end point to the path,
     * approximated by cubic Bezier segments.
     */
    public static void arcToCubics(final Path path, final float startX, final float startY, final float endX, final float endY, final float radiusX, final float radiusY, final float rotationDegrees, final boolean largeArc, final boolean sweep) {
        final double rotation = Math.toRadians(rotationDegrees);
        final double cos = Math.cos(rotation);
        final double sin = Math.sin(rotation);
        double currentX = startX;
        double currentY = startY;
        final double rx = radiusX;
        // Rotates both endpoints by minus the rotation angle and divides by the radii, so the
        // ellipse becomes a unit circle.
        final double unitStartX = (currentY * sin + currentX * cos) / rx;
        final double ry = radiusY;
        final double unitStartY = (currentY * cos + -startX * sin) / ry;
        final double endYd = endY;
        final double unitEndX = (endYd * sin + endX * cos) / rx;
        final double unitEndY = (endYd * cos + -endX * sin) / ry;
        final double deltaX = unitStartX - unitEndX;
        final double deltaY = unitStartY - unitEndY;
        final double midX = (unitStartX + unitEndX) / 2.0;
        final double midY = (unitStartY + unitEndY) / 2.0;
        final double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Coincident endpoints define no arc, so nothing is appended.
        if (distanceSquared == 0.0) {
            return;
        }
        // For a unit circle, the center lies off the chord midpoint by delta times sqrt(1/d² −
        // 1/4); this is negative when the chord is longer than 2. For example, d² = 4 gives 0,
        // which puts the center at the midpoint and makes a half circle.
        final double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            // the radii are too small for the two points: scale them up and retry
            final float scale = (float)(Math.sqrt(distanceSquared) / 1.99999);
            arcToCubics(path, startX, startY, endX, endY, radiusX * scale, scale * radiusY, rotationDegrees, largeArc, sweep);
            return;
        }
        final double root = Math.sqrt(discriminant);
        final double offsetX = deltaX * root;
        final double offsetY = root * deltaY;
        final double centerX;
        final double centerY;
        if (largeArc == sweep) {
            centerX = midX - offsetY;
            centerY = midY + offsetX;
        }
        else {
            centerX = midX + offsetY;
            centerY = midY - offsetX;
        }
        double startAngle = Math.atan2(unitStartY - centerY, unitStartX - centerX);
        double sweepAngle = Math.atan2(unitEndY - centerY, unitEndX - centerX) - startAngle;
        // Adds or subtracts 2π so the sign of sweepAngle matches sweep; for example, −π/2 with
        // sweep true becomes 3π/2.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            }
            else {
                sweepAngle += 6.283185307179586;
            }
        }
        final double scaledCenterX = centerX * rx;
        final double scaledCenterY = centerY * ry;
        final double arcCenterX = scaledCenterX * cos - scaledCenterY * sin;
        final double arcCenterY = scaledCenterY * cos + scaledCenterX * sin;
        // Each segment covers at most π/4; a sweep of 3π/2 gives 6 segments.
        final int segments = (int)Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        final double cosRotation = Math.cos(rotation);
        final double sinRotation = Math.sin(rotation);
        final double cosStart = Math.cos(startAngle);
        final double sinStart = Math.sin(startAngle);
        final double negativeRx = -rx;
        final double negativeRxCos = negativeRx * cosRotation;
        final double rySin = ry * sinRotation;
        // The ellipse tangent at the start angle, scaled below by alpha to place the first control
        // point.
        double derivativeX = negativeRxCos * sinStart - rySin * cosStart;
        final double negativeRxSin = negativeRx * sinRotation;
        final double ryCos = ry * cosRotation;
        final double segmentAngle = sweepAngle / segments;
        double derivativeY = cosStart * ryCos + sinStart * negativeRxSin;
        int i = 0;
        while (i < segments) {
            final double angle = startAngle + segmentAngle;
            final double sinAngle = Math.sin(angle);
            final double cosAngle = Math.cos(angle);
            final double pointX = rx * cosRotation * cosAngle + arcCenterX - rySin * sinAngle;
            final double pointY = ryCos * sinAngle + (rx * sinRotation * cosAngle + arcCenterY);
            final double nextDerivativeX = negativeRxCos * sinAngle - rySin * cosAngle;
            final double nextDerivativeY = cosAngle * ryCos + sinAngle * negativeRxSin;
            final double delta = angle - startAngle;
            final double tan = Math.tan(delta / 2.0);
            final double sinDelta = Math.sin(delta);
            // For Δ = π/2, tan = 1 and alpha = (√7 − 1)/3 ≈ 0.549.
            final double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float)(derivativeX * alpha + currentX), (float)(derivativeY * alpha + currentY), (float)(pointX - alpha * nextDerivativeX), (float)(pointY - alpha * nextDerivativeY), (float)pointX, (float)pointY);
            i++;
            // The end point, angle and tangent carry into the next segment, so the segments join
            // smoothly.
            currentY = pointY;
            startAngle = angle;
            derivativeY = nextDerivativeY;
            derivativeX = nextDerivativeX;
            currentX = pointX;
        }
    }
}
