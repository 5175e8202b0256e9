/*
 * Wraps calls that set view bounds, visibility and matrices. Each call is guarded by a static flag
 * that is turned off at the first NoSuchMethodError, so later calls return without trying. On SDK
 * 28 setViewFlags writes the visibility bits straight into View's private mViewFlags field, which
 * it looks up by reflection only once.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class ViewUtilsApi extends StringUtil {
	/**
	 * These flags are static, so a failure seen through any instance turns the call off for all of
	 * them.
	 */
	public static boolean matrixTransformSupported = true;
	public static boolean frameMatrixSupported = true;
	public static boolean transformSupported = true;
	public static boolean flagsSupported = true;

	public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
		if (transformSupported) {
			try {
				ViewBoundsHelper.setBounds(v, left, top, right, bottom);
			} catch (NoSuchMethodError e) {
				// From here on this method does nothing, so the same error is not thrown again on
				// every call.
				transformSupported = false;
			}
		}
	}

	public void setViewFlags(View v, int visibility) {
		if (Build.VERSION.SDK_INT == 28) {
			// The lookup runs once; the fetched flag is set even when the field is missing, so
			// viewFlagsField then stays null and the field is never looked up again.
			if (!viewFlagsFieldFetched) {
				try {
					viewFlagsField = View.class.getDeclaredField("mViewFlags");
					viewFlagsField.setAccessible(true);
				} catch (NoSuchFieldException e) {
					// Do nothing
				}
				viewFlagsFieldFetched = true;
			}

			if (viewFlagsField != null) {
				try {
					// Bits 0x0C are cleared and visibility is ORed in, e.g. flags 0x1C with
					// View.INVISIBLE (0x4) become 0x14; View.GONE (0x8) also fits within those
					// bits.
					int fieldValue = viewFlagsField.getInt(v);
					// Replace the visibility bits.
					viewFlagsField.setInt(v, (fieldValue & ~0x0000000C) | visibility);
				} catch (IllegalAccessException e) {
					// Do nothing
				}
			}
		} else {
			// On every other SDK level the helper call is used, under its own support flag.
			if (flagsSupported) {
				try {
					ViewTransitionHelper.setTransitionVisibility(v, visibility);
				} catch (NoSuchMethodError e) {
					flagsSupported = false;
				}
			}
		}
	}

	public void setViewMatrix(View v, Matrix matrix) {
		if (matrixTransformSupported) {
			try {
				ViewMatrixHelper.setViewMatrix(v, matrix);
			} catch (NoSuchMethodError e) {
				matrixTransformSupported = false;
			}
		}
	}

	public void setFrameMatrix(FrameLayout layout, Matrix matrix) {
		if (frameMatrixSupported) {
			try {
				ViewMatrixHelper.setLayoutMatrix(layout, matrix);
			} catch (NoSuchMethodError e) {
				frameMatrixSupported = false;
			}
		}
	}

}
