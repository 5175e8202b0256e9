package unnamed;

/**
 * A marker interface that the grab-bag helper classes (CoreUtils, CommonUtils2) and some tag
 * switches implement; no caller reads a member through it.
 */
public interface Encodable {
}
