/*
 * Abstract key whose final getIdRequirement always forwards to the delegate returned by
 * getDelegate.
 */
package unnamed;

public abstract class DelegatingKeyView
  extends CryptoKey
{
  public abstract KeyViewDelegate getDelegate();
  
  @Override
  public final Integer getIdRequirement()
  {
    return getDelegate().getIdRequirement();
  }

  public DelegatingKeyView()
  {
    super(0);
  }
}
