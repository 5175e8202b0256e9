/*
 * Suspend-call state object: invokeSuspend records the result in z, flags A, then re-enters gk4.e
 * with null, null and false, passing this object as the last argument.
 */
package unnamed;

public final class pq0 extends p40 {
    public int A;
    public nq0 a;
    public cw b;
    public xr c;
    public boolean d;
    public Object z;

    public pq0(n40 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.z = result;
        // sign bit marks the call as resumed
        this.A |= 0x80000000;
        return gk4.e(null, null, false, this);
    }
}
