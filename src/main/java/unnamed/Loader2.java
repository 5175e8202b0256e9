/*
 * Plain mutable state with no behaviour; every field starts at null or false until other code sets
 * it.
 */
package unnamed;

/**
 * A loader's state: a its listener, b started, c abandoned, d reset, e content changed, and g
 * and h its running and cancelling tasks.
 */
public class Loader2 {
    public Object a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public Object g;
    public Object h;
}
