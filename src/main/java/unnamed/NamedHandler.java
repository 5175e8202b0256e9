/*
 * Contract for a handler that exposes a name and a register step taking a HandlerLayer.
 */
package unnamed;

public interface NamedHandler {
  String getName();

  void register(HandlerLayer layer);
}
