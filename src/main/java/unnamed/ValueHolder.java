package unnamed;

public final class ValueHolder {
    public final StoredValue value;

    public ValueHolder(StoredValue storedValue) {
        this.value = storedValue;
    }
}
