/*
 * Immutable pair describing a type the JSON reader builds: its raw Class and its full generic
 * Type.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * A type the JSON reader is asked to build: a is its class and b the full type with its type
 * arguments.
 */
public final class TypeRef {
    public final Class a;
    public final Type b;

    public TypeRef(Class rawType, Type type) {
        this.a = rawType;
        this.b = type;
    }
}
