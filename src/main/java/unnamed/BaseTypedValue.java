/*
 * Empty abstract base that implements TypedValueContract for subclasses to extend.
 */
package unnamed;

public abstract class BaseTypedValue implements TypedValueContract {}
