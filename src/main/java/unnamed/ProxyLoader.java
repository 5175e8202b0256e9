/*
 * MessageBase subclass that only forwards its MessageSource to the base constructor.
 */
package unnamed;

public final class ProxyLoader extends MessageBase {

  public ProxyLoader(MessageSource message) {
    super(message);
  }
}
