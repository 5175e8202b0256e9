package unnamed;

public abstract class ProviderHolder {

  public static final d02 primaryFactory = new d02();

  public static final h02 secondaryFactory = new h02();
}
