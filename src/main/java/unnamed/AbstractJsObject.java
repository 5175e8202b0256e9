/*
 * Script-side object base that keeps named properties in a hash map: reading a missing key gives
 * UNDEFINED, and storing null deletes the key. Truthiness is always TRUE and numeric conversion
 * always NaN. Method calls answer "toString" with the class name and hand any other name to
 * JsObjectMixin.invoke; subclasses supply call. Equality and hash use only the class name, so two
 * instances with the same class name compare equal whatever their properties hold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractJsObject implements JsValue, JsObjectMixin {
    public final HashMap properties = new HashMap();
    public final String className;

    public AbstractJsObject(final String className) {
        this.className = className;
    }

    @Override
    public JsValue getSelf() {
    	return this;
    }

    @Override
    public final JsValue getProperty(final String key) {
        // The containsKey check makes a missing key return UNDEFINED rather than the map's null.
        if (this.properties.containsKey(key)) {
            return (JsValue) this.properties.get(key);
        }

        return JsValue.UNDEFINED;
    }

    @Override
    public final void setProperty(final String key, JsValue value) {
    	// Null never gets stored: it removes the key, so hasProperty then reports false for it.
    	if(value == null){
    		this.properties.remove(key);
    	}else{
    		this.properties.put(key, value);
        }
    }

    @Override
    public final boolean hasProperty(final String key) {
        return this.properties.containsKey(key);
    }
    
    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final Iterator keyIterator() {
        final Iterator keys = this.properties.keySet().iterator();

        return new KeyIterator(keys);
    }

    public abstract JsValue call(final ViewHolder scope, final List args);

    @Override
    public final JsValue invokeMethod(final String methodName,
                                      final ViewHolder scope,
                                      final ArrayList args) {
        // "toString" is answered before any lookup, so a property named toString is never invoked
        // through this method.
        if ("toString".equals(methodName)) {
            return new JsString(this.className);
        }

        JsString propertyName = new JsString(methodName);
        return JsObjectMixin.invoke(this, propertyName, scope, args);
    }

    @Override
    public final String getClassName() {
    	return this.className;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AbstractJsObject)) {
            return false;
        }

        final AbstractJsObject that = (AbstractJsObject) o;

        // With a null class name the object equals only itself, and hashCode returns 0 to match.
        if (this.className != null) {
            return this.className.equals(that.className);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        if (this.className != null) {
            return this.className.hashCode();
        } else {
            return 0;
        }
    }
}
