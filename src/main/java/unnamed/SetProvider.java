/*
 * Hands out one field of a shared Builder, chosen by the kind byte. Kinds 0 to 13 return the
 * matching HashSet field, kind 14 returns the builder itself, and any other kind returns its
 * network.
 */
package unnamed;

import java.util.HashSet;

public final class SetProvider implements Provider2 {
    public final byte kind;
    public final Builder source;
    public SetProvider(Builder builder, byte b) {
        this.kind = b;
        this.source = builder;
    }
    @Override
    public final Object get() {
        byte kind = this.kind;
        Builder builder = this.source;
        // obj starts as the builder, which is what kind 14 leaves in place; the casts make a field
        // holding the wrong type fail with ClassCastException.
        Object obj = builder;
        switch (kind) {
            case 0: obj = (HashSet) builder.setForKind0; break;
            case 1: obj = (HashSet) builder.setForKind1; break;
            case 2: obj = (HashSet) builder.setForKind2; break;
            case 3: obj = (HashSet) builder.setForKind3; break;
            case 4: obj = (HashSet) builder.setForKind4; break;
            case 5: obj = (HashSet) builder.setForKind5; break;
            case 6: obj = (HashSet) builder.setForKind6; break;
            case 7: obj = (HashSet) builder.setForKind7; break;
            case 8: obj = (HashSet) builder.setForKind8; break;
            case 9: obj = (HashSet) builder.setForKind9; break;
            case 10: obj = (HashSet) builder.setForKind10; break;
            case 11: obj = (HashSet) builder.setForKind11; break;
            case 12: obj = (HashSet) builder.setForKind12; break;
            case 13: obj = (HashSet) builder.setForKind13; break;
            case 14: break;
            default: obj = (Network) builder.network; break;
        }
        return obj;
    }
}
