/*
 * Four write modes: object, list, map and polymorphic object.
 */
package unnamed;

// How the JSON encoder writes a structure (kotlinx's WriteMode).
public enum EncodingType {
    OBJ, LIST, MAP, POLY_OBJ
}
