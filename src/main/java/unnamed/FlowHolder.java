/*
 * A mutable slot holding one value of type T, null until it is written.
 */
package unnamed;

/**
 * A mutable slot a lambda or a collector writes its value into (Kotlin's Ref.ObjectRef).
 */
public final class FlowHolder<T> {
    public T value;
}
