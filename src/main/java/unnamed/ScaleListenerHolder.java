package unnamed;

// The animator duration-scale listener, registered while animations run.
public final class ScaleListenerHolder {
    public Object listener;
}
