/*
 * A mutable message with three int fields; newBuilder hands the shared default instance to a
 * ProtoBuilder.
 */
package unnamed;

// The ads view's size message (protobuf-lite): width, height and orientation.
public final class Proto extends WrapperConfig {
    private static final Proto defaultInstance = new Proto();
    public int width;
    public int height;
    public int orientation;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(defaultInstance);
    }

    @Override
    public Object dispatch(int op) {
        // Op 4 yields a fresh empty Proto, op 6 the shared default, and any other op null.
        return op == 4 ? new Proto() : op == 6 ? defaultInstance : null;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
