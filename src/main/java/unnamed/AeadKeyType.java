/*
 * Gathers several unrelated behaviours behind one class, and the byte in value picks which one
 * runs. The behaviours are building ChaCha20-Poly1305, XChaCha20-Poly1305 and AES-EAX primitives,
 * converting AEAD keys and parameters to and from serialized records, wrapping a binder, probing
 * availability and reading measurement flags. The serialized records carry a type URL and an
 * output prefix type. Every switch branches on value, and a tag that a method does not name takes
 * that method's default branch, which casts the argument to that branch's type. The static
 * constants give one shared instance per tag, and value is the only state an instance holds.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;

import javax.crypto.Cipher;

public final class AeadKeyType implements PrimitiveFactory, ResultCallback7, KeyParser, KeySerializer, AvailabilityChecker, PrimitiveGetter, ParametersParser, ParametersSerializer, SerializationRegistrar, ParametersSerializerRegistrar, KeyRegistrar {
    public static final AeadKeyType KEY_TYPE_0;
    public static final AeadKeyType KEY_TYPE_1;
    public static final AeadKeyType KEY_TYPE_10;
    public static final AeadKeyType KEY_TYPE_11;
    public static final AeadKeyType KEY_TYPE_15;
    public static final AeadKeyType KEY_TYPE_16;
    public static final AeadKeyType KEY_TYPE_17;
    public static final AeadKeyType KEY_TYPE_18;
    public static final AeadKeyType KEY_TYPE_19;
    public static final AeadKeyType KEY_TYPE_2;
    public static final AeadKeyType KEY_TYPE_20;
    public static final AeadKeyType KEY_TYPE_21;
    public static final AeadKeyType KEY_TYPE_22;
    public static final AeadKeyType KEY_TYPE_23;
    public static final AeadKeyType KEY_TYPE_24;
    public static final AeadKeyType KEY_TYPE_25;
    public static final AeadKeyType KEY_TYPE_26;
    public static final AeadKeyType KEY_TYPE_27;
    public static final AeadKeyType KEY_TYPE_28;
    public static final AeadKeyType KEY_TYPE_29;
    public static final AeadKeyType KEY_TYPE_3;
    public static final AeadKeyType KEY_TYPE_4;
    public static final AeadKeyType KEY_TYPE_7;
    /**
     * Fixed at construction and read by every switch. For example, tag 16 sends createPrimitive to
     * its ChaCha20-Poly1305 branch, but the same tag passed to serializeKey lands in that method's
     * default branch.
     */
    public final byte value;

    /**
     * Tag 15 converts an AES-EAX key, tag 16 a ChaCha20-Poly1305 key, and any other tag treats the
     * argument as an XChaCha20-Poly1305 key. A key of another type causes a ClassCastException.
     * Both ChaCha branches copy the key bytes and the associatedData bytes out of the key object,
     * then probe ChaChaPrimitive.instance. If the probe throws, they return a ChaChaFallback built
     * from the same bytes; otherwise they build the primitive with the provider of the Cipher that
     * instance returns.
     */
    @Override
    public final Object createPrimitive(StringUtils registry) throws GeneralSecurityException {
        switch (this.value) {
            case 15:
                return AesEaxKeyConverter.convert((AesEaxKey) registry);
            case 16:
                ChaCha20Poly1305Key chacha = (ChaCha20Poly1305Key) registry;
                // Reading this static field initializes its class first, following Java's
                // class-initialization rules.
                PrimitiveEntry entry = ChaCha20Poly1305Support.instance;
                // Fall back when the cipher is not available on this platform
                try {
                    ChaChaPrimitive.instance();
                } catch (GeneralSecurityException e) {
                    // Tag 2 marks this fallback as the ChaCha20-Poly1305 one; the XChaCha branch
                    // below builds the same fallback with tag 3.
                    return new ChaChaFallback(((SecretBytes) chacha.keyMaterial.value).toByteArray(), chacha.associatedData.toByteArray(), (byte) 2);
                }
                Cipher cipher = ChaChaPrimitive.instance();
                return new ChaChaPrimitive(((SecretBytes) chacha.keyMaterial.value).toByteArray(),
                        chacha.associatedData.toByteArray(),
                        cipher.getProvider());
            default:
                XChaCha20Poly1305Key xchacha = (XChaCha20Poly1305Key) registry;
                PrimitiveEntry entry2 = XChaCha20Poly1305Holder.instance;
                try {
                    ChaChaPrimitive.instance();
                } catch (GeneralSecurityException e) {
                    return new ChaChaFallback(((SecretBytes) xchacha.keyMaterial.value).toByteArray(), xchacha.associatedData.toByteArray(), (byte) 3);
                }
                Cipher cipher2 = ChaChaPrimitive.instance();
                // Unlike the branch above, this returns an XChaChaPrimitive, although the
                // availability probe still goes through ChaChaPrimitive.instance.
                return new XChaChaPrimitive(((SecretBytes) xchacha.keyMaterial.value).toByteArray(),
                        xchacha.associatedData.toByteArray(),
                        cipher2.getProvider());
        }
    }

    static {
        AeadKeyType keyType0;
        AeadKeyType keyType1;
        AeadKeyType keyType2;
        AeadKeyType keyType3;
        AeadKeyType keyType4;
        AeadKeyType keyType7;
        AeadKeyType keyType10;
        AeadKeyType keyType11;
        AeadKeyType keyType15;
        AeadKeyType keyType16;
        AeadKeyType keyType17;
        AeadKeyType keyType18;
        AeadKeyType keyType19;
        AeadKeyType keyType20;
        AeadKeyType keyType21;
        AeadKeyType keyType22;
        AeadKeyType keyType23;
        AeadKeyType keyType24;
        AeadKeyType keyType25;
        AeadKeyType keyType26;
        AeadKeyType keyType27;
        AeadKeyType keyType28;
        AeadKeyType keyType29;

        // The instances are built in ascending tag order and stored afterwards in a different
        // order. Each constant still receives the instance with its own number; for example,
        // KEY_TYPE_29 holds tag 29.
        keyType0 = new AeadKeyType((byte) 0);
        keyType1 = new AeadKeyType((byte) 1);
        keyType2 = new AeadKeyType((byte) 2);
        keyType3 = new AeadKeyType((byte) 3);
        keyType4 = new AeadKeyType((byte) 4);
        keyType7 = new AeadKeyType((byte) 7);
        keyType10 = new AeadKeyType((byte) 10);
        keyType11 = new AeadKeyType((byte) 11);
        keyType15 = new AeadKeyType((byte) 15);
        keyType16 = new AeadKeyType((byte) 16);
        keyType17 = new AeadKeyType((byte) 17);
        keyType18 = new AeadKeyType((byte) 18);
        keyType19 = new AeadKeyType((byte) 19);
        keyType20 = new AeadKeyType((byte) 20);
        keyType21 = new AeadKeyType((byte) 21);
        keyType22 = new AeadKeyType((byte) 22);
        keyType23 = new AeadKeyType((byte) 23);
        keyType24 = new AeadKeyType((byte) 24);
        keyType25 = new AeadKeyType((byte) 25);
        keyType26 = new AeadKeyType((byte) 26);
        keyType27 = new AeadKeyType((byte) 27);
        keyType28 = new AeadKeyType((byte) 28);
        keyType29 = new AeadKeyType((byte) 29);

        KEY_TYPE_0 = keyType0;
        KEY_TYPE_1 = keyType1;
        KEY_TYPE_2 = keyType2;
        KEY_TYPE_3 = keyType3;
        KEY_TYPE_4 = keyType4;
        KEY_TYPE_29 = keyType29;
        KEY_TYPE_28 = keyType28;
        KEY_TYPE_27 = keyType27;
        KEY_TYPE_26 = keyType26;
        KEY_TYPE_25 = keyType25;
        KEY_TYPE_24 = keyType24;
        KEY_TYPE_23 = keyType23;
        KEY_TYPE_22 = keyType22;
        KEY_TYPE_21 = keyType21;
        KEY_TYPE_20 = keyType20;
        KEY_TYPE_19 = keyType19;
        KEY_TYPE_18 = keyType18;
        KEY_TYPE_17 = keyType17;
        KEY_TYPE_16 = keyType16;
        KEY_TYPE_15 = keyType15;
        KEY_TYPE_11 = keyType11;
        KEY_TYPE_10 = keyType10;
        KEY_TYPE_7 = keyType7;
    }

    /**
     * Accepts any byte. A tag that no switch names makes every method run its default branch.
     */
    public AeadKeyType(byte b) {
        this.value = b;
    }

    /**
     * Ignores its argument and always stores 12, a tag no switch in this class names. Every method
     * on such an instance therefore runs its default branch: XChaCha20-Poly1305 in createPrimitive
     * and parseKey, ChaCha20-Poly1305 in serializeKey, XAES-GCM in both parameter methods, and the
     * BooleanFlagKind read in getFlagValue.
     */
    public AeadKeyType(int ignored) {
        this.value = 12;
    }

    @Override
    public final void onResult(String pkg, String params) {
    }

    /**
     * A null binder gives null. A local interface that is already a BinderInterface is returned as
     * is, so a caller in the same process gets the object directly. Any other binder, including
     * one with no local interface, is wrapped in a BinderProxy2 with tag 4. The descriptor string
     * given to queryLocalInterface and the one given to the proxy must stay identical.
     */
    @Override
    public final Object asInterface(IBinder iBinder) {
        int initFlag = HpoaServiceStub.initFlag;
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHpoaService");
        if (iInterfaceQueryLocalInterface instanceof BinderInterface) {
            return (BinderInterface) iInterfaceQueryLocalInterface;
        }
        return new BinderProxy2(iBinder, "com.google.android.play.core.hsdp.protocol.IHpoaService", (byte) 4);
    }

    /**
     * Produces a record holding the type URL, the proto-encoded key, the material kind, the output
     * prefix type and the ID requirement. Tag 22 expects an AES-EAX key and stores its IV size in
     * a nested params message next to the raw key bytes. Any other tag expects a ChaCha20-Poly1305
     * key and writes only the key bytes.
     */
    @Override
    public final GameOverBinding serializeKey(StringUtils mediaId) throws GeneralSecurityException {
        switch (this.value) {
            case 22:
                AesEaxKey aesSiv = (AesEaxKey) mediaId;
                SerializationEntry entry = AesEaxProtoSerialization.keySerialization;
                BaseCommand protoSettings$Builder = ProtoSettings.newBuilder();
                AesEaxKeyFormat aesEaxKeyFormat = aesSiv.format;
                BaseCommand aesEaxParams$Builder = AesEaxParams.newBuilder();
                int ivSize = aesEaxKeyFormat.ivSize;
                // Every direct write to a builder's instance in this method is preceded by
                // copyOnWrite on that builder; keep the pairing when adding fields.
                aesEaxParams$Builder.copyOnWrite();
                ((AesEaxParams) aesEaxParams$Builder.instance).setIvSize(ivSize);
                AesEaxParams build = (AesEaxParams) aesEaxParams$Builder.build();
                protoSettings$Builder.copyOnWrite();
                ((ProtoSettings) protoSettings$Builder.instance).setSettings(build);
                // The secret bytes are copied in full, from offset 0 for their whole length, so a
                // 16-byte key gives a 16-byte payload.
                byte[] keyBytes = ((SecretBytes) aesSiv.keyMaterial.value).toByteArray();
                ByteString16 keyValue = ByteStrings.copyFrom(keyBytes, 0, keyBytes.length);
                protoSettings$Builder.copyOnWrite();
                ((ProtoSettings) protoSettings$Builder.instance).setPayload(keyValue);
                // Both branches mark the material as DecryptedSegment.ENCRYPTED and convert the
                // format's prefix type with their serialization helper; idRequirement is passed
                // through unchanged.
                DecryptedSegment materialKind = DecryptedSegment.ENCRYPTED;
                GameOverBinding keyData = GameOverBinding.create("type.googleapis.com/google.crypto.tink.AesEaxKey", ((ProtoSettings) protoSettings$Builder.build()).toByteString(), materialKind, AesEaxProtoSerialization.toOutputPrefixType(aesSiv.format.prefixType), aesSiv.idRequirement);
                return keyData;
            default:
                ChaCha20Poly1305Key chachaKey = (ChaCha20Poly1305Key) mediaId;
                SerializationEntry chaCha20Poly1305Holder = ChaCha20Poly1305Serialization.instance;
                BaseCommand chaCha20Poly1305KeyProto$Builder = ProtoConfig2.newBuilder();
                byte[] keyBytes2 = ((SecretBytes) chachaKey.keyMaterial.value).toByteArray();
                ByteString16 keyValue2 = ByteStrings.copyFrom(keyBytes2, 0, keyBytes2.length);
                chaCha20Poly1305KeyProto$Builder.copyOnWrite();
                ((ProtoConfig2) chaCha20Poly1305KeyProto$Builder.instance).setPayload(keyValue2);
                DecryptedSegment materialKind2 = DecryptedSegment.ENCRYPTED;
                GameOverBinding keyData2 = GameOverBinding.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ((ProtoConfig2) chaCha20Poly1305KeyProto$Builder.build()).toByteString(), materialKind2, ChaCha20Poly1305Serialization.toOutputPrefixType(chachaKey.format.prefixType), chachaKey.idRequirement);
                return keyData2;
        }
    }

    /**
     * Tag 19 handles KMS envelope keys, 21 AES-CTR-HMAC, 25 AES-GCM-SIV and any other tag
     * XChaCha20-Poly1305. Each branch first compares the type URL with the exact string it
     * expects. On a mismatch it logs a warning and returns null instead of throwing, so callers
     * must handle null. Each branch then rejects any parsed message whose version is not 0.
     */
    @Override
    public final StringUtils parseKey(GameOverBinding keyData) throws GeneralSecurityException {
        switch (this.value) {
            case 19:
                SerializationEntry entry = KmsEnvelopeSerialization.instance;
                if (((String) keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    try {
                        ByteStrings keyValue = (ByteStrings) keyData.value;
                        KeyProvider emptyProvider = KeyProvider.instance;
                        int runtimeMarker = ProtobufRuntime.marker;
                        // A parse error arrives as CallException and is rethrown as
                        // GeneralSecurityException with the cause attached. The version check
                        // below throws GeneralSecurityException itself, and that passes through
                        // this catch untouched.
                        KmsEnvelopeAeadKeyProto kmsEnvProto = KmsEnvelopeAeadKeyProto.parseFrom(keyValue, KeyProvider.registry);
                        if (kmsEnvProto.getVersion() != 0) {
                            throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + kmsEnvProto);
                        }
                        KeyTemplateProto keyTemplate = kmsEnvProto.getKeyTemplate();
                        TagEvent prefixType = (TagEvent) keyData.prefixType;
                        // Only TINK_OR_LEGACY and RAW are accepted, and each is passed on
                        // unchanged. Any other prefix type throws, with the type's name in the
                        // message.
                        TagEvent outputPrefixType = TagEvent.TINK_OR_LEGACY;
                        if (prefixType != outputPrefixType) {
                            outputPrefixType = TagEvent.RAW;
                            if (prefixType != outputPrefixType) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(prefixType.name));
                            }
                        }
                        return KmsEnvelopeAeadKey.create(KmsEnvelopeSerialization.buildKey(keyTemplate, outputPrefixType), (Integer) keyData.idRequirement);
                    } catch (CallException e) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                    }
                }
                Logger2.warn("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                return null;
            case 21:
                SerializationEntry entry2 = AesCtrHmacSerialization.instance;
                if (((String) keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    try {
                        ByteStrings keyValue2 = (ByteStrings) keyData.value;
                        KeyProvider emptyProvider2 = KeyProvider.instance;
                        int runtimeMarker2 = ProtobufRuntime.marker;
                        AesCtrHmacKeyProto aesCtrHmacKeyProto = AesCtrHmacKeyProto.parseFrom(keyValue2, KeyProvider.registry);
                        // All three versions must be 0: the outer key, its AES-CTR part and its
                        // HMAC part. Each has its own message, so the error names the part that
                        // failed.
                        if (aesCtrHmacKeyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        if (aesCtrHmacKeyProto.getAesCtrKey().getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
                        }
                        if (aesCtrHmacKeyProto.getHmacKey().getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
                        }

                        // The parameters are derived from the stored keys rather than read from a
                        // format. The AES key length goes to setVariant, the HMAC key length to
                        // setOption, the IV size to setMiddleware and the tag size to
                        // setIncludeSource. For example, a 32-byte AES key and a 16-byte HMAC key
                        // give setVariant(32) and setOption(16).
                        BindRequest aesCtrHmacParams = new BindRequest();
                        aesCtrHmacParams.setVariant(aesCtrHmacKeyProto.getAesCtrKey().getKeyData().size());
                        aesCtrHmacParams.setOption(aesCtrHmacKeyProto.getHmacKey().getKeyData().size());
                        aesCtrHmacParams.setMiddleware(aesCtrHmacKeyProto.getAesCtrKey().getParams().getIvSize());
                        aesCtrHmacParams.setIncludeSource(aesCtrHmacKeyProto.getHmacKey().getParams().getTagSize());
                        aesCtrHmacParams.extraBundleParams = AesCtrHmacSerialization.toHashVariant(aesCtrHmacKeyProto.getHmacKey().getParams().getHash());
                        aesCtrHmacParams.clientApp = AesCtrHmacSerialization.toVariant((TagEvent) keyData.prefixType);
                        AesCtrHmacParams builtParams = aesCtrHmacParams.build();
                        // Both secrets are copied into new SecretBytes and wrapped with tag 10,
                        // the same wrapping the other branches use.
                        ViewHolder aesCtrHmacKey$Builder = new ViewHolder((byte) 29);
                        aesCtrHmacKey$Builder.parameters = builtParams;
                        SecretBytes wrap = SecretBytes.copyFrom(aesCtrHmacKeyProto.getAesCtrKey().getKeyData().toByteArray());
                        aesCtrHmacKey$Builder.aesKey = new SecretKeyWrapper(wrap, (byte) 10);
                        SecretBytes wrap2 = SecretBytes.copyFrom(aesCtrHmacKeyProto.getHmacKey().getKeyData().toByteArray());
                        aesCtrHmacKey$Builder.hmacKey = new SecretKeyWrapper(wrap2, (byte) 10);
                        aesCtrHmacKey$Builder.idRequirement = (Integer) keyData.idRequirement;
                        return aesCtrHmacKey$Builder.build();
                    } catch (CallException e3) {
                        // Unlike the KMS branch, a parse failure goes to Preconditions.fail
                        // instead of being wrapped; the null return is reached only if fail
                        // returns.
                        Preconditions.fail("Parsing AesCtrHmacAeadKey failed");
                        return null;
                    }
                }
                Logger2.warn("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                return null;
            case 25:
                SerializationEntry entry3 = AesGcmSivSerialization.instance;
                if (((String) keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        ByteStrings keyValue3 = (ByteStrings) keyData.value;
                        KeyProvider emptyProvider3 = KeyProvider.instance;
                        int runtimeMarker3 = ProtobufRuntime.marker;
                        AesGcmSivKeyProto aesGcmSivKeyProto = AesGcmSivKeyProto.parseFrom(keyValue3, KeyProvider.registry);
                        if (aesGcmSivKeyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Only 16- and 32-byte keys pass. A 24-byte key throws
                        // InvalidAlgorithmParameterException, a GeneralSecurityException subclass
                        // that the CallException handler does not catch.
                        int size = aesGcmSivKeyProto.getKeyData().size();
                        if (size != 16 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                        }
                        AesGcmSivVariant aesGcmSivVariant = AesGcmSivSerialization.toOutputPrefixType((TagEvent) keyData.prefixType);
                        AesGcmSivKeyValue aesGcmSivParams = new AesGcmSivKeyValue(size, aesGcmSivVariant);

                        QueryInfoFactory aesGcmSivKey$Builder = new QueryInfoFactory((byte) 25, (byte) 0);
                        aesGcmSivKey$Builder.results = aesGcmSivParams;
                        SecretBytes wrap3 = SecretBytes.copyFrom(aesGcmSivKeyProto.getKeyData().toByteArray());
                        aesGcmSivKey$Builder.keyBytes = new SecretKeyWrapper(wrap3, (byte) 10);
                        aesGcmSivKey$Builder.idRequirement = (Integer) keyData.idRequirement;
                        return aesGcmSivKey$Builder.build();
                    } catch (CallException e4) {
                        Preconditions.fail("Parsing AesGcmSivKey failed");
                        return null;
                    }
                }
                Logger2.warn("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
                return null;
            default:
                SerializationEntry xaesGcm = XChaCha20Poly1305Serialization.instance;
                if (((String) keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        ByteStrings keyValue4 = (ByteStrings) keyData.value;
                        KeyProvider emptyProvider4 = KeyProvider.instance;
                        int runtimeMarker4 = ProtobufRuntime.marker;
                        XChaChaKeyProto keyProto = XChaChaKeyProto.parseFrom(keyValue4, KeyProvider.registry);
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }

                        TextEvent xChaCha20Poly1305Variant = XChaCha20Poly1305Serialization.toOutputPrefixType((TagEvent) keyData.prefixType);
                        SecretBytes keyBytes = SecretBytes.copyFrom(keyProto.getKeyData().toByteArray());
                        return XChaCha20Poly1305Key.create(xChaCha20Poly1305Variant, new SecretKeyWrapper(keyBytes, (byte) 10), (Integer) keyData.idRequirement);
                    } catch (CallException e2) {
                        // On a parse failure this branch falls through to the shared null return
                        // after fail, unlike the other branches, which return inside their catch.
                        Preconditions.fail("Parsing XChaCha20Poly1305Key failed");
                    }
                } else {
                    Logger2.warn("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                }
                return null;
        }
    }

    /**
     * Tag 17 reads KMS AEAD parameters, tag 23 AES-GCM and any other tag XAES-GCM. As in parseKey,
     * a type URL mismatch logs a warning that includes the received URL and returns null. The KMS
     * and XAES-GCM branches throw for any prefix type other than TINK_OR_LEGACY or RAW.
     */
    @Override
    public final KeyParameters parseParameters(Pipeline pp) throws GeneralSecurityException {
        switch (this.value) {
            case 17:
                SerializationEntry entry = KmsAeadSerialization.instance;
                String typeUrl = (String) pp.typeUrl;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    KmsAeadKeyFormatProto kmsProto;
                    try {
                        ByteStrings byteStrings = (ByteStrings) pp.value;
                        KeyProvider emptyProvider = KeyProvider.instance;
                        int runtimeMarker = ProtobufRuntime.marker;
                        kmsProto = KmsAeadKeyFormatProto.parseFrom(byteStrings, KeyProvider.registry);
                    } catch (CallException e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                    }
                    String keyUri = kmsProto.getKeyUri();
                    TagEvent eVar = (TagEvent) pp.prefixType;
                    Ed25519Variant variant;
                    // TINK_OR_LEGACY maps to WITH_PREFIX and RAW to NO_PREFIX; any other prefix
                    // type throws.
                    if (eVar == TagEvent.TINK_OR_LEGACY) {
                        variant = Ed25519Variant.WITH_PREFIX;
                    } else {
                        if (eVar != TagEvent.RAW) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(eVar.name));
                        }
                        variant = Ed25519Variant.NO_PREFIX;
                    }
                    return new KmsAeadKeyObj(keyUri, variant);
                }
                Logger2.warn("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + typeUrl);
                return null;
            case 23:
                SerializationEntry entry2 = AesGcmSerialization.instance;
                String typeUrl2 = (String) pp.typeUrl;
                if (typeUrl2.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    AesGcmParamsProto aesGcmParamsProto;
                    try {
                        ByteStrings byteStrings2 = (ByteStrings) pp.value;
                        KeyProvider emptyProvider2 = KeyProvider.instance;
                        int runtimeMarker2 = ProtobufRuntime.marker;
                        aesGcmParamsProto = AesGcmParamsProto.parseFrom(byteStrings2, KeyProvider.registry);
                    } catch (CallException e2) {
                        throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e2);
                    }

                    // Unlike a parse error, a non-zero version goes to Preconditions.fail, and
                    // null is returned only if fail returns.
                    if (aesGcmParamsProto.getVersion() != 0) {
                        Preconditions.fail("Only version 0 parameters are accepted");
                        return null;
                    }
                    // Only the key size is read from the record, and IV and tag sizes take the
                    // builder defaults. This matches serializeParameters, which writes only the
                    // key size for AES-GCM.
                    LaunchParams aesGcmParameters$Builder = new LaunchParams((byte) 1);
                    aesGcmParameters$Builder.setKeySizeBytes(aesGcmParamsProto.getKeySize());
                    aesGcmParameters$Builder.setDefaultIvSize();
                    aesGcmParameters$Builder.setDefaultTagSize();
                    TagEvent eVar2 = (TagEvent) pp.prefixType;
                    AesGcmVariant variant2 = AesGcmSerialization.toVariant(eVar2);
                    aesGcmParameters$Builder.variant = variant2;
                    return aesGcmParameters$Builder.build();
                }
                Logger2.warn("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: " + typeUrl2);
                return null;
            default:
                SerializationEntry entry3 = XAesGcmSerialization.instance;
                String typeUrl3 = (String) pp.typeUrl;
                if (typeUrl3.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    XAesGcmParamsProto xAesGcmParamsProto;
                    try {
                        ByteStrings byteStrings3 = (ByteStrings) pp.value;
                        KeyProvider emptyProvider3 = KeyProvider.instance;
                        int runtimeMarker3 = ProtobufRuntime.marker;
                        xAesGcmParamsProto = XAesGcmParamsProto.parseFrom(byteStrings3, KeyProvider.registry);
                    } catch (CallException e3) {
                        throw new GeneralSecurityException("Parsing XAesGcmParameters failed: ", e3);
                    }

                    if (xAesGcmParamsProto.getVersion() != 0) {
                        Preconditions.fail("Only version 0 parameters are accepted");
                        return null;
                    }
                    // XAES-GCM reuses TagEvent for its variant: TINK_OR_LEGACY becomes LEGACY and
                    // RAW becomes CRUNCHY, the reverse of the default branch of
                    // serializeParameters. For example, a RAW record yields CRUNCHY parameters,
                    // which serialize back to RAW.
                    TagEvent eVar3 = (TagEvent) pp.prefixType;
                    TagEvent xAesGcmVariant;
                    if (eVar3 == TagEvent.TINK_OR_LEGACY) {
                        xAesGcmVariant = TagEvent.LEGACY;
                    } else {
                        if (eVar3 != TagEvent.RAW) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(eVar3.name));
                        }
                        xAesGcmVariant = TagEvent.CRUNCHY;
                    }
                    // The IV size comes from the nested IV message; create takes the variant first
                    // and the size second.
                    return XAesGcmKeyObj.create(xAesGcmVariant, xAesGcmParamsProto.getIv().getIvSize());
                }
                Logger2.warn("Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: " + typeUrl3);
                return null;
        }
    }

    /**
     * Only Aead.class is served: the primitive is fetched from the set through PrimitiveUtils with
     * KIND_13 and cast to the requested class. Any other class goes to Preconditions.fail,
     * followed by a null return.
     */
    @Override
    public final Object getPrimitive(PairEvent primitiveSet, Class inputClass) throws GeneralSecurityException {
        if (inputClass == Aead.class) {
            Object primitiveFromPrimitiveSet = PrimitiveUtils.getPrimitive(primitiveSet, MultiTypeKeySerializer.KIND_13);
            return inputClass.cast(primitiveFromPrimitiveSet);
        }
        Preconditions.fail("AeadConfigurationV1 can only create AEADs");
        return null;
    }

    /**
     * Probes in order and stops at the first non-zero answer. A non-zero primary result sets
     * status -1 and skips the secondary probe. Otherwise the secondary probe runs with true, and a
     * non-zero answer sets status 1. For example, primary 0 and secondary 2 give status 1. When
     * both are 0, status keeps whatever the AvailabilityResult constructor set.
     */
    @Override
    public final AvailabilityResult checkAvailability(Context ctx, String clientId, AvailabilityProbe params) {
        AvailabilityResult result = new AvailabilityResult();

        int primaryAvailable = params.isPrimaryAvailable(ctx, clientId);
        result.primary = primaryAvailable;
        if (primaryAvailable != 0) {
            result.status = -1;
            return result;
        } else {
            int secondaryAvailable = params.isSecondaryAvailable(ctx, clientId, true);
            result.secondary = secondaryAvailable;
            if (secondaryAvailable != 0) {
                result.status = 1;
                return result;
            } else {
                return result;
            }
        }
    }

    /**
     * Tag 18 writes KMS AEAD parameters (key URI only), tag 24 AES-GCM (key size only) and any
     * other tag XAES-GCM (IV size in a nested IV message). The cast at the top of each branch
     * throws ClassCastException if the argument does not match the tag.
     */
    @Override
    public final Pipeline serializeParameters(KeyParameters keyParameters) throws GeneralSecurityException {
        switch (this.value) {
            case 18:
                KmsAeadKeyObj kmsAeadParameters = (KmsAeadKeyObj) keyParameters;
                SerializationEntry entry = KmsAeadSerialization.instance;

                Ed25519Variant variant = kmsAeadParameters.variant;
                TagEvent outputPrefixType = KmsAeadSerialization.toOutputPrefixType(variant);
                BaseCommand kmsAeadKeyFormatProto$Builder = KmsAeadKeyFormatProto.newBuilder();
                String keyUri = kmsAeadParameters.keyUri;
                kmsAeadKeyFormatProto$Builder.copyOnWrite();
                ((KmsAeadKeyFormatProto) kmsAeadKeyFormatProto$Builder.instance).setKeyUri(keyUri);
                KmsAeadKeyFormatProto build = (KmsAeadKeyFormatProto) kmsAeadKeyFormatProto$Builder.build();
                Pipeline pb = Pipeline.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", outputPrefixType, build.toByteString());
                return pb;
            case 24:
                AesGcmParameters aesGcmParameters = (AesGcmParameters) keyParameters;
                SerializationEntry entry3 = AesGcmSerialization.instance;

                AesGcmVariant gcmVariant = aesGcmParameters.variant;
                TagEvent outputPrefixType3 = AesGcmSerialization.toOutputPrefixType(gcmVariant);
                BaseCommand aesGcmParamsProto$Builder = AesGcmParamsProto.newBuilder();
                int keySize = aesGcmParameters.keySize;
                aesGcmParamsProto$Builder.copyOnWrite();
                ((AesGcmParamsProto) aesGcmParamsProto$Builder.instance).setKeySize(keySize);
                AesGcmParamsProto build2 = (AesGcmParamsProto) aesGcmParamsProto$Builder.build();
                Pipeline pb2 = Pipeline.create("type.googleapis.com/google.crypto.tink.AesGcmKey", outputPrefixType3, build2.toByteString());
                return pb2;

            default:
                XAesGcmKeyObj xAesGcmKeyObj = (XAesGcmKeyObj) keyParameters;
                SerializationEntry entry4 = XAesGcmSerialization.instance;

                TagEvent prefixType4 = xAesGcmKeyObj.prefixType;
                TagEvent outputPrefixType4;
                // Only LEGACY and CRUNCHY are accepted, becoming TINK_OR_LEGACY and RAW
                // respectively; any other prefix type throws with its name in the message.
                if (prefixType4 != TagEvent.LEGACY) {
                    if (prefixType4 != TagEvent.CRUNCHY) {
                        throw new GeneralSecurityException("Unable to serialize variant: ".concat(prefixType4.name));
                    }
                    outputPrefixType4 = TagEvent.RAW;
                } else {
                    outputPrefixType4 = TagEvent.TINK_OR_LEGACY;
                }
                // The IV message is finished before the outer message, because the outer message
                // takes the built IV message.
                BaseCommand xAesGcmParamsProto$Builder = XAesGcmParamsProto.newBuilder();
                BaseCommand xAesGcmIvProto$Builder = XAesGcmIvProto.newBuilder();
                int ivSize5 = xAesGcmKeyObj.ivSize;
                xAesGcmIvProto$Builder.copyOnWrite();
                ((XAesGcmIvProto) xAesGcmIvProto$Builder.instance).setIvSize(ivSize5);
                XAesGcmIvProto build3 = (XAesGcmIvProto) xAesGcmIvProto$Builder.build();
                xAesGcmParamsProto$Builder.copyOnWrite();
                ((XAesGcmParamsProto) xAesGcmParamsProto$Builder.instance).setIv(build3);
                XAesGcmParamsProto build4 = (XAesGcmParamsProto) xAesGcmParamsProto$Builder.build();
                Pipeline pb3 = Pipeline.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", outputPrefixType4, build4.toByteString());
                return pb3;
        }
    }

    /**
     * Returns one boxed flag value per tag, so callers must know the type for each tag. Tags 0, 3
     * and 7 give an Integer narrowed from a long, 1, 2 and 4 a Boolean, and 10 a Long. Tag 8 gives
     * the Integer -1 without reading any flag, and any other tag gives the BooleanFlagKind value.
     */
    @Override
    public final Object getFlagValue() {
        switch (this.value) {
            case 0:
                List entries = FlagGroup.entries;
                // FlagSupport.loader.get() runs before every FlagFactory lookup in this method;
                // keep that order when adding a flag read the same way.
                FlagSupport.loader.get();
                // The long result is narrowed to int, which keeps only the low 32 bits of a value
                // outside the int range.
                return (int) ((Long) FlagFactory.provider.getLongFlag("measurement.rb.attribution.max_retry_delay_seconds", 59, 16L).get()).longValue();
            case 1:
                List entries3 = FlagGroup.entries;
                FlagSupport.loader.get();
                return (Boolean) FlagFactory.provider.getBooleanFlag("measurement.config.bundle_for_all_apps_on_backgrounded", 2, true).get();
            case 2:
                List entries2 = FlagGroup.entries;
                FlagSupport.loader.get();
                return (Boolean) FlagFactory.provider.getBooleanFlag("measurement.config.default_flag_values", 10, true).get();
            case 3:
                List entries5 = FlagGroup.entries;
                FlagSupport.loader.get();
                return (int) ((Long) FlagFactory.provider.getLongFlag("measurement.upload.max_events_per_bundle", 75, 1000L).get()).longValue();
            case 4:
                List entries9 = FlagGroup.entries;
                // The holder's delegate value is read first, but the result comes only from the
                // static FeatureFlag.value.
                FeatureFlag holder = (FeatureFlag) FlagHolder.holder.delegate.value;
                return (Boolean) FeatureFlag.value.get();
            case 7:
                List entries7 = FlagGroup.entries;
                IntFlag intHolder = (IntFlag) IntFlagHolder.holder.delegate.value;
                return (int) ((Long) IntFlag.value.get()).longValue();
            case 8:
                return -1;
            case 10:
                List entries13 = FlagGroup.entries;
                FlagSupport.loader.get();
                return (Long) FlagFactory.provider.getLongFlag("measurement.ad_id_cache_time", 0, 10000L).get();
            default:
                BooleanFlagKind flagKind = (BooleanFlagKind) BooleanFlagHolder.holder.delegate.value;
                boolean enabled = (Boolean) BooleanFlagKind.value.get();
                // new Boolean creates a fresh object on each call, so callers must compare the
                // result with equals, not ==.
                return new Boolean(enabled);
        }
    }
}
