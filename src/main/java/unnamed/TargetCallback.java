/*
 * Callback that casts its argument to zu3. For kind 0 it calls b. For any other kind it passes the
 * target's f field to g0.
 */
package unnamed;

public final class TargetCallback implements u35 {
    public final byte kind;
    public final m07 target;

    public TargetCallback(m07 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void zza_4(Object obj) {
        byte kind = this.kind;
        m07 target = this.target;
        zu3 callback = (zu3) obj;
        switch (kind) {
            case 0: {
                int ignored = rx6.w0;
                boolean flag = target.g;
                callback.b();
                return;
            }
            default: {
                int ignored = rx6.w0;
                callback.g0(target.f);
                return;
            }
        }
    }
}
