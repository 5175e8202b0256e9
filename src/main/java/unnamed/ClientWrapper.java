/*
 * A final BaseWrapper that only hands its WrapperConfig to the superclass.
 */
package unnamed;

public final class ClientWrapper extends BaseWrapper {
  public ClientWrapper(WrapperConfig wrapperConfig) {
    super(wrapperConfig);
  }
}
