/*
 * Exposes the inherited width and height fields through getters, reading them without computation.
 */
package unnamed;

// ConstraintLayout's ConstraintWidgetContainer: the widget that holds the children.
public class WidgetContainer extends BaseConstraintWidget {
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
