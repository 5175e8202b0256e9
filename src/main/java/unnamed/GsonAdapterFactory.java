/*
 * Supplies a Gson TypeAdapter for the type a TypeKey names.
 */
package unnamed;

public interface GsonAdapterFactory {
  com.google.gson.TypeAdapter create(com.google.gson.Gson gson, TypeKey type);
}
