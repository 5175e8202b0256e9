/*
 * Immutable bundle of seven settings copied from a ConfigBuilder4; DEFAULT is created once, when
 * the class loads, from a builder made with selector 5.
 */
package unnamed;

public final class Config3 {

    public static final Config3 DEFAULT;

    static {
        DEFAULT = new Config3(new ConfigBuilder4((byte) 5));
    }

    public final SourceSettings sourceSettings;
    public final PlayerSettings playerSettings;
    public final RenderSettings renderSettings;
    public final ParameterList firstParameters;
    public final ParameterList secondParameters;
    public final Validator validator;
    public final LoaderSettings loaderSettings;

    public Config3(ConfigBuilder4 builder) {
        this.sourceSettings = (SourceSettings)builder.sourceSettings;
        this.playerSettings = (PlayerSettings)builder.playerSettings;
        this.renderSettings = (RenderSettings)builder.renderSettings;
        // Unlike the other fields, both parameter lists are passed into new ParameterList objects,
        // so these two fields are never the same objects as the builder's lists.
        this.firstParameters = new ParameterList((ParameterList)builder.firstParameters);
        this.secondParameters = new ParameterList((ParameterList)builder.secondParameters);
        this.validator = (Validator)builder.validator;
        this.loaderSettings = (LoaderSettings)builder.loaderSettings;
    }
}
