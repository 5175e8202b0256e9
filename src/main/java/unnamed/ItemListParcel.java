/*
 * An immutable holder of four ranges set once in the constructor; it has no parceling code, only
 * the four final fields.
 */
package unnamed;

/**
 * The item ranges a list call gives back, in four slots.
 */
public final class ItemListParcel {
    public final Range first;
    public final Range second;
    public final Range third;
    public final Range fourth;

    public ItemListParcel(Range first, Range second, Range third, Range fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
