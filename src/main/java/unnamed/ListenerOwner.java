/*
 * Two untyped public fields, both null until assigned.
 */
package unnamed;

// Owns a listener holder and the executor its listeners run on.
public class ListenerOwner {
    public Object holder;
    public Object executor;
}
