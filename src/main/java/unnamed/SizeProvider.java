/*
 * Reports three int measures of an object: byte size, capacity and limit.
 */
package unnamed;

public interface SizeProvider {

    int getSizeInBytes();

    int getCapacity();

    int getLimit();
}
