package unnamed;

// Tink's AeadParameters.
public abstract class AeadParametersBase extends CryptoParameters {
}
