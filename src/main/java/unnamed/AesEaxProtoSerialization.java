/*
 * Builds, when the class loads, static registrations that pair the AES-EAX spec classes with
 * serialize or parse converters. Both parser registrations are keyed by the same type URL string.
 * It also maps between the AES-EAX variant and the output prefix type in both directions, and
 * reports an unknown value with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesEaxProtoSerialization {
  public static final SerializerRegistration keySerialization;

  public static final ParserRegistration keyParser;

  public static final TemplateSerializerRegistration keyManagerTemplate;

  public static final TemplateParserRegistration keyTemplateParser;

  static {
    Class<AesEaxKeySpec> keyClass = AesEaxKeySpec.class;
    ParametersConverter protoKeyFormat = ParametersConverter.SERIALIZE;
    keySerialization = new SerializerRegistration(keyClass, protoKeyFormat);

    keyParser =
        new ParserRegistration("type.googleapis.com/google.crypto.tink.AesEaxKey", ParametersConverter.PARSE);
    Class<AesEaxTemplateSpec> keyTemplateClass = AesEaxTemplateSpec.class;
    KeyConverter protoKeyTemplateFormat = KeyConverter.SERIALIZE;
    keyManagerTemplate = new TemplateSerializerRegistration(keyTemplateClass, protoKeyTemplateFormat);

    keyTemplateParser =
        new TemplateParserRegistration("type.googleapis.com/google.crypto.tink.AesEaxKey", KeyParseFunction.PARSE);
  }

  /**
   * Each known variant maps to one prefix type, with NO_PREFIX becoming RAW. Any other value, null
   * included, raises GeneralSecurityException naming it.
   */
  public static PrefixType toOutputPrefixType(AesEaxVariant variant) throws GeneralSecurityException {
    if (variant == AesEaxVariant.TINK) {
      return PrefixType.TINK;
    } else if (variant == AesEaxVariant.CRUNCHY) {
      return PrefixType.CRUNCHY;
    } else if (variant == AesEaxVariant.NO_PREFIX) {
      return PrefixType.RAW;
    } else {
      throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
  }

  public static AesEaxVariant fromOutputPrefixType(PrefixType outputPrefixType) throws GeneralSecurityException {
    if (outputPrefixType == PrefixType.TINK) {
      return AesEaxVariant.TINK;
    } else if (outputPrefixType == PrefixType.CRUNCHY || outputPrefixType == PrefixType.LEGACY) {
      return AesEaxVariant.CRUNCHY;
    } else if (outputPrefixType == PrefixType.RAW) {
      return AesEaxVariant.NO_PREFIX;
    } else {
      // A null argument reaches this line, and reading its name throws NullPointerException
      // instead.
      throw new GeneralSecurityException(
          "Unable to parse OutputPrefixType: ".concat(outputPrefixType.name));
    }
  }
}
