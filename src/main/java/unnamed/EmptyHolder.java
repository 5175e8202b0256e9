package unnamed;

/**
 * A future that the code computing its value sets from outside.
 */
public final class EmptyHolder extends BaseHolder {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
