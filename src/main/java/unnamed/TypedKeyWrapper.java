/*
 * Wraps a Pipeline read as key value, type URL and output prefix type. Equality and hash use all
 * three, while toString shows only the type URL and prefix type.
 */
package unnamed;

import java.util.Objects;

public final class TypedKeyWrapper extends BaseKeyWrapper {
    public final Pipeline data;

    public TypedKeyWrapper(Pipeline pipeline) {
        this.data = pipeline;
    }

    @Override
    public boolean hasOutputPrefix() {
        // True for every prefix type except NO_PREFIX.
        return ((PrefixType) this.data.third) != PrefixType.NO_PREFIX;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof TypedKeyWrapper)) {
            return false;
        }
        Pipeline pipeline = ((TypedKeyWrapper) obj).data;
        Pipeline pipeline2 = this.data;
        // Prefix types are compared by identity first; only when they match are the type URL and
        // key value compared.
        if (((PrefixType) pipeline2.third) == ((PrefixType) pipeline.third)) {
            return ((String) pipeline2.second).equals((String) pipeline.second) && ((KeyValue) pipeline2.first).equals((KeyValue) pipeline.first);
        }
        return false;
    }

    public int hashCode() {
        Pipeline pipeline = this.data;
        return Objects.hash(((String) pipeline.second), ((KeyValue) pipeline.first), ((PrefixType) pipeline.third));
    }

    public String toString() {
        Pipeline pipeline = this.data;
        return "(typeUrl=" + ((String) pipeline.second) + ", outputPrefixType=" + ((PrefixType) pipeline.third) + ")";
    }
}
