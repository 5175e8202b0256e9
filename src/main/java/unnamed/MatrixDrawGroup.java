/*
 * A draw operation that draws a list of child operations in order, each one with the group's own
 * matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixDrawGroup extends DrawOperation {
	public final ArrayList children;
	public final Matrix matrix;

	public MatrixDrawGroup(ArrayList arrayList, Matrix matrix) {
		super();
		this.children = arrayList;
		this.matrix = matrix;
	}

	@Override
	public final void draw(Matrix matrix, ShadowPainter group, int i, Canvas canvas) {
		ArrayList children = this.children;
		// The size is read only once, so the list must not shrink while drawing or get throws, and
		// every element must be a DrawOperation.
		int size = children.size();
		int index = 0;
		while (index < size) {
			Object child = children.get(index);
			index++;
			// children are drawn with this group's own matrix, not the one passed in
			((DrawOperation) child).draw(this.matrix, group, i, canvas);
		}
	}
}
