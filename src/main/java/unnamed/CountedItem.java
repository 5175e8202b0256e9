/*
 * Contract for an item that reports an int count through getCount.
 */
package unnamed;

public interface CountedItem
{
    int getCount();
}
