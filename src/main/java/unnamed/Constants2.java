/*
 * Holds one shared LifecycleDispatcher, built once when the class initializes.
 */
package unnamed;

public abstract class Constants2 {
    public static final LifecycleDispatcher FLAG = LifecycleDispatcher.create("45786131", false);
    
}
