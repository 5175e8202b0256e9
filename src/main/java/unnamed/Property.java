/*
 * Serializable base property; by default it resolves to NullProperty.INSTANCE and reports an empty
 * value.
 */
package unnamed;

import java.io.Serializable;

public abstract class Property implements Serializable {
    public Property resolve(PropertyContext context) {
        return NullProperty.INSTANCE;
    }

    public Object value() {
        return "";
    }
}
