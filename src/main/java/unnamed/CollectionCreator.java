/*
 * construct checks that the type is parameterized and that its first type argument is a Class, and
 * throws IllegalStateException otherwise. It then creates the empty collection for that enum, a
 * new one on every call.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Makes an empty EnumSet (kind 1) or EnumMap (kind 0) of the enum named by the type's first type
 * argument.
 */
public final class CollectionCreator implements InstanceCreator {
    public final Type type;
    public final byte kind;

    public CollectionCreator(Type type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Object construct() {
        String name = kind == 1 ? "EnumSet" : "EnumMap";
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("Invalid " + name + " type: " + type);
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A wildcard or a type variable, as in EnumSet<T>, fails this check, since only a Class
        // can name the enum.
        if (!(elementType instanceof Class)) {
            throw new IllegalStateException("Invalid " + name + " type: " + type);
        }
        if (kind == 1) {
            return EnumSet.noneOf((Class) elementType);
        }
        return new EnumMap((Class) elementType);
    }
}
