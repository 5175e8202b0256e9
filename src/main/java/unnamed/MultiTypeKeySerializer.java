/*
 * Packs many small callbacks into one class: each shared instance carries a kind byte, and each
 * interface method that switches on it picks its behavior from that byte, so a constant only works
 * through the interface its kind serves. Kinds 0 to 11 read configuration values through supply.
 * Kinds 14, 15, 16 and 19 build AEAD primitives from keys, and 17, 18, 20, 23, 24, 27 and 28 turn
 * keys into serialized protocol-buffer records and back. Kinds 21, 22, 25 and 26 do the same for
 * key parameters. createPrimitive, iterator and then ignore the kind and work from their argument
 * alone.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;

public final class MultiTypeKeySerializer
    implements FlagSupplier,
        ResultTaskContinuation,
        SplitStrategy,
        KeyEntryPrimitiveFactory,
        KeyToProtoSerializer,
        ProtoToKeyParser,
        ParametersToProtoSerializer,
        ProtoToParametersParser,
        KeyPrimitiveFunction,
        SerializationParticipant {
  /**
   * The byte passed here, not the constant's name, decides which branch every switch takes; no
   * constant uses kind 8 or 12.
   */
  public static final MultiTypeKeySerializer MAX_TRIGGER_REGISTRATIONS_PER_DAY = new MultiTypeKeySerializer((byte) 0);
  public static final MultiTypeKeySerializer NOTIFY_APP_DELAY_MILLIS = new MultiTypeKeySerializer((byte) 1);
  public static final MultiTypeKeySerializer AUDIENCE_PRIMARY_FLAG = new MultiTypeKeySerializer((byte) 2);
  public static final MultiTypeKeySerializer AUDIENCE_SECONDARY_FLAG = new MultiTypeKeySerializer((byte) 3);
  public static final MultiTypeKeySerializer SHARED_CONFIG_FLAG = new MultiTypeKeySerializer((byte) 4);
  public static final MultiTypeKeySerializer SPLITTER = new MultiTypeKeySerializer((byte) 5);
  public static final MultiTypeKeySerializer FEATURE_FLAG = new MultiTypeKeySerializer((byte) 6);
  public static final MultiTypeKeySerializer UNSET_LIMIT = new MultiTypeKeySerializer((byte) 7);
  public static final MultiTypeKeySerializer MAX_EVENTS_PER_DAY = new MultiTypeKeySerializer((byte) 9);
  public static final MultiTypeKeySerializer SERVICE_FLAG = new MultiTypeKeySerializer((byte) 10);
  public static final MultiTypeKeySerializer CLIENT_FLAG = new MultiTypeKeySerializer((byte) 11);
  public static final MultiTypeKeySerializer KEY_ENTRY_PRIMITIVE_FACTORY = new MultiTypeKeySerializer((byte) 13);
  public static final MultiTypeKeySerializer CTR_HMAC_PRIMITIVE = new MultiTypeKeySerializer((byte) 14);
  public static final MultiTypeKeySerializer SIV_PRIMITIVE = new MultiTypeKeySerializer((byte) 15);
  public static final MultiTypeKeySerializer ENVELOPE_PRIMITIVE = new MultiTypeKeySerializer((byte) 16);
  public static final MultiTypeKeySerializer KMS_AEAD_KEY_PARSER = new MultiTypeKeySerializer((byte) 17);
  public static final MultiTypeKeySerializer ENVELOPE_KEY_SERIALIZER = new MultiTypeKeySerializer((byte) 18);
  public static final MultiTypeKeySerializer EXTENDED_GCM_PRIMITIVE = new MultiTypeKeySerializer((byte) 19);
  public static final MultiTypeKeySerializer CTR_HMAC_KEY_SERIALIZER = new MultiTypeKeySerializer((byte) 20);
  public static final MultiTypeKeySerializer EAX_PARAMETERS_PARSER = new MultiTypeKeySerializer((byte) 21);
  public static final MultiTypeKeySerializer EAX_PARAMETERS_SERIALIZER = new MultiTypeKeySerializer((byte) 22);
  public static final MultiTypeKeySerializer GCM_KEY_PARSER = new MultiTypeKeySerializer((byte) 23);
  public static final MultiTypeKeySerializer SIV_KEY_SERIALIZER = new MultiTypeKeySerializer((byte) 24);
  public static final MultiTypeKeySerializer CHACHA_PARAMETERS_PARSER = new MultiTypeKeySerializer((byte) 25);
  public static final MultiTypeKeySerializer CHACHA_PARAMETERS_SERIALIZER = new MultiTypeKeySerializer((byte) 26);
  public static final MultiTypeKeySerializer EXTENDED_GCM_KEY_PARSER = new MultiTypeKeySerializer((byte) 27);
  public static final MultiTypeKeySerializer XCHACHA_KEY_SERIALIZER = new MultiTypeKeySerializer((byte) 28);
  /**
   * Read by constructPrimitive, toProto, fromProto, parametersFromProto, parametersToProto and
   * supply; being final, an instance's behavior is fixed when it is built.
   */
  public final byte kind;

  @Override
  public final Object constructPrimitive(CryptoKey key) {
    switch (this.kind) {
      case 14:
        return CtrHmacAeadFactory.create((CtrHmacKey) key);
      case 15:
        return SivAeadFactory.create((SivKey) key);
      case 16:
        {
          EnvelopeKey envelopeKey = (EnvelopeKey) key;
          PrimitiveRegistration registration = EnvelopeAeadFactory.REGISTRATION;
          ParametersValidator.validate(envelopeKey.parameters.dekParameters);
          throw null;
        }
      default:
        {
          ExtendedGcmKey extendedKey = (ExtendedGcmKey) key;
          ExtendedGcmParameters parameters = extendedKey.parameters;
          // The raw key bytes, the output prefix and the salt size from the key's parameters are
          // all ExtendedGcmAead needs.
          return new ExtendedGcmAead(((ByteString) extendedKey.keyBytes.value).toByteArray(), extendedKey.outputPrefix,
              extendedKey.parameters.saltSizeBytes);
        }
    }
  }

  public MultiTypeKeySerializer(byte kind) {
    this.kind = kind;
  }

  /**
   * Returns the cipher held by SivAeadFactory.CIPHER. A null cipher and an IllegalStateException
   * both become GeneralSecurityException, and the outer catch sends every throwable through
   * sneakyThrow, so that checked exception reaches callers although this method declares none.
   */
  public static Cipher getSivCipher() {
    try {
      try {
        Cipher cipher = (Cipher) SivAeadFactory.CIPHER.get();
        if (cipher == null) {
          throw new GeneralSecurityException("AES GCM SIV cipher is invalid.");
        }
        return cipher;
      } catch (IllegalStateException e) {
        throw new GeneralSecurityException("AES GCM SIV cipher is not available or is invalid.", e);
      }
    } catch (Throwable thrown) {
      // The leading throw tells the compiler this path ends here; sneakyThrow itself never returns
      // normally.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object createPrimitive(KeyEntry entry) throws GeneralSecurityException {
    CryptoKey key = entry.key;
    if (key instanceof CtrHmacKey) {
      return CtrHmacAeadFactory.create((CtrHmacKey) key);
    }
    if (key instanceof EaxKey) {
      EaxKey eaxKey = (EaxKey) key;
      // EAX keys always get the portable implementation, built from the key bytes and the output
      // prefix with no third argument.
      return new PortableAead(((ByteString) eaxKey.keyBytes.value).toByteArray(), eaxKey.outputPrefix);
    }
    if (key instanceof SivKey) {
      return SivAeadFactory.create((SivKey) key);
    }
    if (key instanceof GcmKey) {
      return GcmAeadFactory.create((GcmKey) key);
    }
    if (key instanceof ChaChaKey) {
      ChaChaKey chaChaKey = (ChaChaKey) key;
      ByteString outputPrefix = chaChaKey.outputPrefix;
      SecretKeyHolder keyBytes = chaChaKey.keyBytes;
      // fall back to the portable implementation when the JCE cipher is unavailable
      try {
        // This first call only probes whether the JCE cipher can be obtained; its return value is
        // dropped.
        ChaChaJceAead.getCipher();
      } catch (GeneralSecurityException e) {
        return new PortableAead(((ByteString) keyBytes.value).toByteArray(), outputPrefix.toByteArray(), (byte) 2);
      }
      // After a successful probe the cipher is fetched again, and only its provider is passed on,
      // so the JCE AEAD uses that same provider.
      Cipher cipher = ChaChaJceAead.getCipher();
      return new ChaChaJceAead(((ByteString) keyBytes.value).toByteArray(), outputPrefix.toByteArray(), cipher.getProvider());
    }
    if (key instanceof XChaChaKey) {
      XChaChaKey xChaChaKey = (XChaChaKey) key;
      ByteString outputPrefix = xChaChaKey.outputPrefix;
      SecretKeyHolder keyBytes = xChaChaKey.keyBytes;
      // fall back to the portable implementation when the JCE cipher is unavailable
      try {
        // Same probe-then-fallback sequence as the ChaCha branch; the fallback differs only in the
        // trailing byte passed to PortableAead.
        ChaChaJceAead.getCipher();
      } catch (GeneralSecurityException e) {
        return new PortableAead(((ByteString) keyBytes.value).toByteArray(), outputPrefix.toByteArray(), (byte) 3);
      }
      Cipher cipher = ChaChaJceAead.getCipher();
      return new XChaChaJceAead(((ByteString) keyBytes.value).toByteArray(), outputPrefix.toByteArray(), cipher.getProvider());
    }
    // Reached only when every earlier instanceof test failed; an ExtendedGcmKey continues below
    // and any other key is rejected.
    if (!(key instanceof ExtendedGcmKey)) {
      Class keyClass = key.getClass();
      throw new GeneralSecurityException("Unknown key class: ".concat(String.valueOf(keyClass)));
    }
    ExtendedGcmKey extendedKey = (ExtendedGcmKey) key;
    return new ExtendedGcmAead(((ByteString) extendedKey.keyBytes.value).toByteArray(), extendedKey.outputPrefix,
        extendedKey.parameters.saltSizeBytes);
  }

  @Override
  public final KeySerializationData toProto(CryptoKey key) throws GeneralSecurityException {
    switch (this.kind) {
      case 18:
        {
          EnvelopeKey envelopeKey = (EnvelopeKey) key;
          SerializationRegistration registration = EnvelopeKeySerialization.REGISTRATION;
          MessageBuilder builder = EnvelopeKeyMessage.newBuilder();
          // The envelope record holds only the key format built from the parameters, no key bytes,
          // which is why its material type below is REMOTE.
          EnvelopeKeyFormatMessage keyFormat = EnvelopeKeySerialization.toKeyFormat(envelopeKey.parameters);
          // copyOnWrite precedes each direct write to builder.instance so that writing never
          // changes a message already returned by build.
          builder.copyOnWrite();
          ((EnvelopeKeyMessage) builder.instance).setParams(keyFormat);
          ProtoBytes value = ((EnvelopeKeyMessage) builder.build()).toByteString();
          KeyConstant materialType = KeyConstant.REMOTE;
          KeyConstant variant = envelopeKey.parameters.variant;
          PrefixConstant outputPrefixType;
          // TINK_VARIANT maps to the TINK prefix and NO_PREFIX_VARIANT to RAW; any other variant
          // raises GeneralSecurityException instead of producing a record.
          if (KeyConstant.TINK_VARIANT != variant) {
            if (KeyConstant.NO_PREFIX_VARIANT != variant) {
              throw new GeneralSecurityException("Unable to serialize variant: "
                  .concat(String.valueOf(variant)));
            }
            outputPrefixType = PrefixConstant.RAW;
          } else {
            outputPrefixType = PrefixConstant.TINK;
          }
          return KeySerializationData.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", value,
              materialType, outputPrefixType, envelopeKey.idRequirement);
        }
      case 20:
        {
          CtrHmacKey ctrHmacKey = (CtrHmacKey) key;
          SerializationRegistration registration = CtrHmacKeySerialization.REGISTRATION;
          MessageBuilder keyBuilder = CtrHmacKeyMessage.newBuilder();
          // The messages are built inside out: the CTR params carrying the IV size go into the CTR
          // key along with the AES key bytes, the HMAC params and HMAC key bytes form the HMAC
          // key, and both keys are set on the outer message before it is built.
          MessageBuilder ctrKeyBuilder = CtrKeyMessage.newBuilder();
          MessageBuilder ctrParamsBuilder = CtrParamsMessage.newBuilder();
          int ivSize = ctrHmacKey.parameters.ivSizeBytes;
          ctrParamsBuilder.copyOnWrite();
          ((CtrParamsMessage) ctrParamsBuilder.instance).setIvSize(ivSize);
          CtrParamsMessage ctrParams = (CtrParamsMessage) ctrParamsBuilder.build();
          ctrKeyBuilder.copyOnWrite();
          ((CtrKeyMessage) ctrKeyBuilder.instance).setParams(ctrParams);
          byte[] aesKeyBytes = ((ByteString) ctrHmacKey.aesKeyBytes.value).toByteArray();
          // Offset 0 and the full length copy the whole array, e.g. a 32-byte AES key becomes a
          // 32-byte key field.
          ProtoBytes aesKeyValue = ProtoByteString.copyFrom(aesKeyBytes, 0, aesKeyBytes.length);
          ctrKeyBuilder.copyOnWrite();
          ((CtrKeyMessage) ctrKeyBuilder.instance).setKeyValue(aesKeyValue);
          CtrKeyMessage ctrKey = (CtrKeyMessage) ctrKeyBuilder.build();
          keyBuilder.copyOnWrite();
          ((CtrHmacKeyMessage) keyBuilder.instance).setAesCtrKey(ctrKey);
          MessageBuilder hmacKeyBuilder = HmacKeyMessage.newBuilder();
          CtrHmacParameters parameters = ctrHmacKey.parameters;
          HmacParamsMessage hmacParams = CtrHmacKeySerialization.toHmacParams(parameters);
          hmacKeyBuilder.copyOnWrite();
          ((HmacKeyMessage) hmacKeyBuilder.instance).setParams(hmacParams);
          byte[] hmacKeyBytes = ((ByteString) ctrHmacKey.hmacKeyBytes.value).toByteArray();
          ProtoBytes hmacKeyValue = ProtoByteString.copyFrom(hmacKeyBytes, 0, hmacKeyBytes.length);
          hmacKeyBuilder.copyOnWrite();
          ((HmacKeyMessage) hmacKeyBuilder.instance).setKeyValue(hmacKeyValue);
          HmacKeyMessage hmacKey = (HmacKeyMessage) hmacKeyBuilder.build();
          keyBuilder.copyOnWrite();
          ((CtrHmacKeyMessage) keyBuilder.instance).setHmacKey(hmacKey);
          // The prefix type comes from the parameters' variant through the serialization helper,
          // and the material type is SYMMETRIC.
          return KeySerializationData.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
              ((CtrHmacKeyMessage) keyBuilder.build()).toByteString(), KeyConstant.SYMMETRIC,
              CtrHmacKeySerialization.toOutputPrefixType(parameters.variant), ctrHmacKey.idRequirement);
        }
      case 24:
        {
          SivKey sivKey = (SivKey) key;
          SerializationRegistration registration = SivKeySerialization.REGISTRATION;
          MessageBuilder builder = SivKeyMessage.newBuilder();
          // The SIV message carries only the key bytes; the record's type URL and prefix type
          // supply the rest.
          byte[] keyBytes = ((ByteString) sivKey.keyBytes.value).toByteArray();
          ProtoBytes keyValue = ProtoByteString.copyFrom(keyBytes, 0, keyBytes.length);
          builder.copyOnWrite();
          ((SivKeyMessage) builder.instance).setKeyValue(keyValue);
          return KeySerializationData.create("type.googleapis.com/google.crypto.tink.AesGcmSivKey",
              ((SivKeyMessage) builder.build()).toByteString(), KeyConstant.SYMMETRIC,
              SivKeySerialization.toOutputPrefixType(sivKey.parameters.variant), sivKey.idRequirement);
        }
      default:
        {
          // Default branch, reached by XCHACHA_KEY_SERIALIZER and any other kind without its own
          // case, so the key must be an XChaChaKey.
          XChaChaKey xChaChaKey = (XChaChaKey) key;
          SerializationRegistration registration = XChaChaKeySerialization.REGISTRATION;
          MessageBuilder builder = XChaChaKeyMessage.newBuilder();
          byte[] keyBytes = ((ByteString) xChaChaKey.keyBytes.value).toByteArray();
          ProtoBytes keyValue = ProtoByteString.copyFrom(keyBytes, 0, keyBytes.length);
          builder.copyOnWrite();
          ((XChaChaKeyMessage) builder.instance).setKeyValue(keyValue);
          return KeySerializationData.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
              ((XChaChaKeyMessage) builder.build()).toByteString(), KeyConstant.SYMMETRIC,
              XChaChaKeySerialization.toOutputPrefixType(xChaChaKey.parameters.variant), xChaChaKey.idRequirement);
        }
    }
  }

  @Override
  public final CryptoKey fromProto(KeySerializationData serialization) throws GeneralSecurityException {
    byte kind = this.kind;
    AeadCryptoKey key = null;
    switch (kind) {
      case 17:
        {
          SerializationRegistration registration = KmsAeadKeySerialization.REGISTRATION;
          if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            try {
              if (false) {
                throw (ProtoParseException) null;
              }
              // The record's value must be a ProtoByteString; any other type fails this cast.
              ProtoByteString value = (ProtoByteString) serialization.value;
              ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT_REGISTRY;
              int schemaVersion = ProtoSchemaInfo.SCHEMA_VERSION;
              KmsAeadKeyMessage message = KmsAeadKeyMessage.parseFrom(value, ProtoExtensionRegistry.EMPTY_REGISTRY);
              if (message.getVersion() != 0) {
                String text = String.valueOf(message);
                // The capacity is the 49-character length of the fixed prefix plus the message
                // text, so the builder needs no regrowth; a message printing as 10 characters
                // gives capacity 59.
                int capacity = text.length() + 49;
                String error = new StringBuilder(capacity)
                    .append("KmsAeadKey are only accepted with version 0, got ").append(text)
                    .toString();
                throw new GeneralSecurityException(error);
              }
              String keyUri = message.getParams().getKeyUri();
              PrefixConstant outputPrefixType = serialization.outputPrefixType;
              KmsAeadVariant variant;
              // A TINK prefix selects the TINK variant and RAW selects NO_PREFIX; any other prefix
              // raises GeneralSecurityException with the prefix name appended.
              if (outputPrefixType == PrefixConstant.TINK) {
                variant = KmsAeadVariant.TINK;
              } else {
                if (outputPrefixType != PrefixConstant.RAW) {
                  String error = "Unable to parse OutputPrefixType: ".concat(outputPrefixType.name);
                  throw new GeneralSecurityException(error);
                }
                variant = KmsAeadVariant.NO_PREFIX;
              }
              // The KMS key holds only the key URI and variant, with no key bytes.
              key = KmsAeadCryptoKey.create(new KmsAeadParams(keyUri, variant), serialization.idRequirement);
            } catch (ProtoParseException e) {
              throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
            }
          } else {
            ThrowHelper.illegalArgument("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
          }
          return key;
        }
      case 23:
        {
          SerializationRegistration registration = GcmKeySerialization.REGISTRATION;
          if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            try {
              if (false) {
                throw (ProtoParseException) null;
              }
              ProtoByteString value = (ProtoByteString) serialization.value;
              ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT_REGISTRY;
              int schemaVersion = ProtoSchemaInfo.SCHEMA_VERSION;
              GcmKeyMessage message = GcmKeyMessage.parseFrom(value, ProtoExtensionRegistry.EMPTY_REGISTRY);
              if (message.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
              }
              ParametersBuilder parametersBuilder = new ParametersBuilder((byte) 1);
              // The key size is the length of the stored key value, so a 16-byte value gives key
              // size 16; the IV and tag sizes take the builder's defaults rather than values from
              // the message.
              parametersBuilder.setKeySizeBytes(message.getKeyValue().size());
              parametersBuilder.setDefaultIvSize();
              parametersBuilder.setDefaultTagSize();
              // The variant is derived from the record's prefix type through the serialization
              // helper.
              parametersBuilder.variant = GcmKeySerialization.toVariant(serialization.outputPrefixType);
              GcmParameters parameters = parametersBuilder.buildGcm();
              KeyBuilder keyBuilder = new KeyBuilder((byte) 24, false);
              keyBuilder.parameters = parameters;
              // The key bytes are copied into a ByteString before being wrapped in a
              // SecretKeyHolder for the key builder.
              ByteString keyBytes = ByteString.copyOf(message.getKeyValue().toByteArray());
              keyBuilder.keyBytes = new SecretKeyHolder(keyBytes, (byte) 10);
              keyBuilder.idRequirement = serialization.idRequirement;
              key = keyBuilder.build();
            } catch (ProtoParseException e) {
              IllegalStateHelper.fail("Parsing AesGcmKey failed");
            }
          } else {
            ThrowHelper.illegalArgument("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
          }
          return key;
        }
      default:
        {
          SerializationRegistration registration = ExtendedGcmKeySerialization.REGISTRATION;
          if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
            try {
              if (false) {
                throw (ProtoParseException) null;
              }
              ProtoByteString value = (ProtoByteString) serialization.value;
              ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT_REGISTRY;
              int schemaVersion = ProtoSchemaInfo.SCHEMA_VERSION;
              ExtendedGcmKeyMessage message = ExtendedGcmKeyMessage.parseFrom(value, ProtoExtensionRegistry.EMPTY_REGISTRY);
              if (message.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
              }
              // Only 32-byte keys pass, so a 16-byte key value is rejected even with version 0.
              if (message.getKeyValue().size() != 32) {
                throw new GeneralSecurityException("Only 32 byte key size is accepted");
              }
              PrefixConstant outputPrefixType = serialization.outputPrefixType;
              PrefixConstant variant;
              // TINK maps to EXTENDED_TINK and RAW to EXTENDED_NO_PREFIX; any other prefix raises
              // GeneralSecurityException with its name appended.
              if (outputPrefixType == PrefixConstant.TINK) {
                variant = PrefixConstant.EXTENDED_TINK;
              } else {
                if (outputPrefixType != PrefixConstant.RAW) {
                  String error = "Unable to parse OutputPrefixType: ".concat(outputPrefixType.name);
                  throw new GeneralSecurityException(error);
                }
                variant = PrefixConstant.EXTENDED_NO_PREFIX;
              }
              // The salt size comes from the params inside the parsed message and is later read
              // again by ExtendedGcmAead.
              ExtendedGcmParameters parameters = ExtendedGcmParameters.create(variant, message.getParams().getSaltSize());
              ByteString keyBytes = ByteString.copyOf(message.getKeyValue().toByteArray());
              key = ExtendedGcmKey.create(parameters, new SecretKeyHolder(keyBytes, (byte) 10),
                  serialization.idRequirement);
            } catch (ProtoParseException e) {
              IllegalStateHelper.fail("Parsing XAesGcmKey failed");
            }
          } else {
            ThrowHelper.illegalArgument("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
          }
          return key;
        }
    }
  }

  @Override
  public final CryptoParameters parametersFromProto(ParametersSerializationData serialization)
      throws GeneralSecurityException {
    byte kind = this.kind;
    AeadParametersBase parameters = null;
    switch (kind) {
      case 21:
        {
          SerializationRegistration registration = EaxParametersSerialization.REGISTRATION;
          String typeUrl = serialization.typeUrl;
          if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            EaxKeyFormatMessage format;
            try {
              if (false) {
                throw (ProtoParseException) null;
              }
              ProtoByteString value = (ProtoByteString) serialization.value;
              ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT_REGISTRY;
              int schemaVersion = ProtoSchemaInfo.SCHEMA_VERSION;
              // A parse failure leaves this method through the catch below, so format is always
              // set when the builder reads it.
              format = EaxKeyFormatMessage.parseFrom(value, ProtoExtensionRegistry.EMPTY_REGISTRY);
            } catch (ProtoParseException e) {
              throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
            }
            ParametersBuilder builder = new ParametersBuilder((byte) 0);
            // Both sizes come from the message: key size at the top level and IV size from its
            // nested params, e.g. key size 32 and IV size 16 give EAX parameters with those sizes
            // and the default tag size.
            builder.setKeySizeBytes(format.getKeySize());
            builder.setIvSizeBytes(format.getParams().getIvSize());
            builder.setDefaultTagSize();
            builder.variant = EaxParametersSerialization.toVariant(serialization.outputPrefixType);
            parameters = builder.buildEax();
          } else {
            ThrowHelper.illegalArgument("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: "
                .concat(String.valueOf(typeUrl)));
          }
          return parameters;
        }
      default:
        {
          SerializationRegistration registration = ChaChaParametersSerialization.REGISTRATION;
          String typeUrl = serialization.typeUrl;
          if (typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
              if (false) {
                throw (ProtoParseException) null;
              }
              ProtoByteString value = (ProtoByteString) serialization.value;
              ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT_REGISTRY;
              int schemaVersion = ProtoSchemaInfo.SCHEMA_VERSION;
              // The parsed message is discarded; parsing only checks that the bytes form a valid
              // format message, and the result depends solely on the prefix type.
              ChaChaKeyFormatMessage.parseFrom(value, ProtoExtensionRegistry.EMPTY_REGISTRY);
            } catch (ProtoParseException e) {
              throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
            }
            ChaChaVariant variant = ChaChaParametersSerialization.toVariant(serialization.outputPrefixType);
            parameters = new ChaChaParameters(variant);
          } else {
            ThrowHelper.illegalArgument("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: "
                .concat(String.valueOf(typeUrl)));
          }
          return parameters;
        }
    }
  }

  @Override
  public final Iterator iterator(Host splitter, CharSequence sequence) {
    return new SplitIterator(splitter, sequence);
  }

  @Override
  public final ParametersSerializationData parametersToProto(CryptoParameters parameters)
      throws GeneralSecurityException {
    switch (this.kind) {
      case 22:
        {
          EaxParameters eaxParameters = (EaxParameters) parameters;
          SerializationRegistration registration = EaxParametersSerialization.REGISTRATION;
          PrefixConstant outputPrefixType = EaxParametersSerialization.toOutputPrefixType(eaxParameters.variant);
          MessageBuilder formatBuilder = EaxKeyFormatMessage.newBuilder();
          // The IV size goes into a nested params message and the key size onto the format itself,
          // matching where parametersFromProto reads them back.
          MessageBuilder paramsBuilder = EaxParamsMessage.newBuilder();
          int ivSize = eaxParameters.ivSizeBytes;
          paramsBuilder.copyOnWrite();
          ((EaxParamsMessage) paramsBuilder.instance).setIvSize(ivSize);
          EaxParamsMessage params = (EaxParamsMessage) paramsBuilder.build();
          formatBuilder.copyOnWrite();
          ((EaxKeyFormatMessage) formatBuilder.instance).setParams(params);
          int keySize = eaxParameters.keySizeBytes;
          formatBuilder.copyOnWrite();
          ((EaxKeyFormatMessage) formatBuilder.instance).setKeySize(keySize);
          return ParametersSerializationData.create("type.googleapis.com/google.crypto.tink.AesEaxKey", outputPrefixType,
              ((EaxKeyFormatMessage) formatBuilder.build()).toByteString());
        }
      default:
        {
          ChaChaParameters chaChaParameters = (ChaChaParameters) parameters;
          SerializationRegistration registration = ChaChaParametersSerialization.REGISTRATION;
          // The format message is the empty default instance, so only the type URL and the prefix
          // type carry information.
          return ParametersSerializationData.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
              ChaChaParametersSerialization.toOutputPrefixType(chaChaParameters.variant),
              ChaChaKeyFormatMessage.getDefaultInstance().toByteString());
        }
    }
  }

  @Override
  public final Object then(ResultTask task) {
    boolean successful = task.isSuccessful();
    return new Boolean(successful);
  }

  @Override
  public final Object supply() {
    switch (this.kind) {
      case 0:
        {
          List registeredFlags = MeasurementFlagRegistry.REGISTERED_FLAGS;
          MeasurementConfigProvider.INSTANCE.get();
          // The long flag has default 1000 and is narrowed to int, so a stored 1000 gives 1000,
          // while a value above Integer.MAX_VALUE would keep only its low 32 bits.
          return (int) ((Long) FlagFactories.factory.createLong("measurement.rb.max_trigger_registrations_per_day", 24, 1000L).get())
              .longValue();
        }
      case 1:
        {
          List registeredFlags = MeasurementFlagRegistry.REGISTERED_FLAGS;
          MeasurementConfigProvider.INSTANCE.get();
          // Same pattern as kind 0, with a default of 3000.
          return (int) ((Long) FlagFactories.factory.createLong("measurement.rb.attribution.notify_app_delay_millis", 29, 3000L).get())
              .longValue();
        }
      case 2:
        {
          List registeredFlags = MeasurementFlagRegistry.REGISTERED_FLAGS;
          AudienceFlags flags = (AudienceFlags) AudienceFlagsProvider.INSTANCE.holder.instance;
          // The result is read from the static audienceRefreshFlag, not from the instance loaded
          // on the line above.
          return (Boolean) AudienceFlags.audienceRefreshFlag.get();
        }
      case 3:
        {
          List registeredFlags = MeasurementFlagRegistry.REGISTERED_FLAGS;
          AudienceFlags flags = (AudienceFlags) AudienceFlagsProvider.INSTANCE.holder.instance;
          return (Boolean) AudienceFlags.bundleEndTimestampFlag.get();
        }
      case 4:
        {
          List registeredFlags = MeasurementFlagRegistry.REGISTERED_FLAGS;
          SharedConfigs configs = (SharedConfigs) SharedConfigsProvider.INSTANCE.holder.instance;
          return (Boolean) SharedConfigs.DEFAULT_PROVIDER.get();
        }
      case 6:
        {
          List registeredFlags = MeasurementFlagRegistry.REGISTERED_FLAGS;
          FeatureFlags flags = (FeatureFlags) FeatureFlagsProvider.INSTANCE.holder.instance;
          return (Boolean) FeatureFlags.firstFlag.get();
        }
      case 7:
        // A fixed -1, boxed as an Integer, with no flag lookup.
        return -1;
      case 9:
        {
          List registeredFlags = MeasurementFlagRegistry.REGISTERED_FLAGS;
          MeasurementConfigProvider.INSTANCE.get();
          // Same pattern as kind 0, with a default of 100000.
          return (int) ((Long) FlagFactories.factory.createLong("measurement.upload.max_events_per_day", 76, 100000L).get())
              .longValue();
        }
      case 10:
        {
          ServiceFlags flags = (ServiceFlags) ServiceFlagsProvider.INSTANCE.holder.instance;
          // The flag value is unboxed and then boxed again into a new Boolean.
          boolean booleanValue = (Boolean) ServiceFlags.ENABLED.get();
          return new Boolean(booleanValue);
        }
      default:
        {
          // Serves CLIENT_FLAG and every kind that has no case here, such as 5 or 13 through 28.
          ClientFlags flags = (ClientFlags) ClientFlagsProvider.INSTANCE.holder.instance;
          boolean booleanValue = (Boolean) ClientFlags.FLAG.get();
          return new Boolean(booleanValue);
        }
    }
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is checked at run time and the original
    // throwable, checked or not, reaches the caller unchanged.
    throw (T) thrown;
  }
}
