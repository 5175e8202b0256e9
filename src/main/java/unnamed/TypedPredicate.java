/*
 * Implements a Predicate whose test is chosen by the kind byte, with shared instances for kinds 0
 * to 4.
 */
package unnamed;

import java.util.Map;

public final class TypedPredicate implements Predicate
{
    @Override
    public final boolean test(Object o)
    {
        // Each case casts the argument to the type it expects, so an argument of another type
        // throws ClassCastException.
        switch(kind){
            case 0:
                final Attributes attributes = (Attributes) o;
                return attributes.name.equals("") && attributes.value.equals("");
            case 1:
                return ((Label) o).text.equals("");
            case 2:
                final Event event = (Event) o;
                int flags = DefaultProvider.FLAGS;
                // Kind 2 accepts every event that is not a ServerEvent.
                return !(event instanceof ServerEvent);
            case 3:
                final Map.Entry setEntry = (Map.Entry) o;
                // Kind 3 accepts a map entry only when its key is non-null.
                return setEntry.getKey() != null;
        }
        // Kind 4 and any unlisted kind accept any non-null String.
        return (String) o != null;
    }

    public static final TypedPredicate KIND_0 = new TypedPredicate((byte) 0);
    public static final TypedPredicate KIND_1 = new TypedPredicate((byte) 1);
    public static final TypedPredicate KIND_2 = new TypedPredicate((byte) 2);
    public static final TypedPredicate KIND_3 = new TypedPredicate((byte) 3);
    public static final TypedPredicate KIND_4 = new TypedPredicate((byte) 4);

    public final byte kind;

    public TypedPredicate(byte kind) {
        this.kind = kind;
    }
}
