/*
 * ByteBase subclass that only passes the given Set to its base constructor.
 */
package unnamed;

import java.util.Set;

public final class SetWrapperCollection extends ByteBase {
  public SetWrapperCollection(Set delegate) {
    super(delegate);
  }
}
