// Stand-in for a value of Google Mobile Ads' signal program (play-services-ads), which is not served.
package unnamed;

import java.util.function.Function;

public final class Value {
    private final Object content;

    private Value(Object content) {
        this.content = content;
    }

    public static Value of(Object content) {
        return new Value(content);
    }

    public static Value wrap(Object content) {
        return new Value(content);
    }

    public static Value nullValue(Object unused) {
        return new Value(null);
    }

    public Object unwrap() {
        return content;
    }

    public Function function() {
        if (!(content instanceof Function)) {
            throw new FunctionException("not a function");
        }
        return (Function) content;
    }
}
