/*
 * Holds client settings as a protobuf-style message. The constructor fills in the non-zero
 * defaults. Each typed setter overwrites one field and ORs a distinct bit into presenceBits.
 * Getters return the stored field, except that unset message fields come back as their default
 * instances and the three mode fields are translated from stored numbers. Mode setters store the
 * number minus one, and the mode getters map it back, using a fallback when the value is
 * unrecognized. A static block builds the shared default instance that newBuilder and
 * dynamicMethod work from.
 */
package unnamed;

import java.util.Objects;

public final class ClientConfig extends GeneratedMessage {



    /**
     * Only non-zero defaults are set here. Unlisted fields keep Java defaults, so pingMode stays 0
     * (getPingMode then returns 2) and presenceBits starts with no bit set.
     */
    public ClientConfig() {
        // Mode fields hold the number minus one, so 1 here is the same state setTimeoutMode(2)
        // would leave.
        this.timeoutMode = 1;
        this.recordEvents = true;
        this.hostName = "unknown_host";
        this.sendPings = true;
        this.minIntervalMs = 100L;
        this.maxIntervalMs = 2000L;
        this.batchSize = 10L;
        this.queueSize = 100L;
        this.requestTimeoutMs = 20000L;
        this.endpointUrl = "";
        this.backupEndpointUrl = "";
        this.initialDelayMs = 500L;
        this.flushIntervalMs = 3000L;
        this.zzz = true;
        this.collectNetworkInfo = true;
        this.collectAppInfo = true;
        this.logErrors = true;
        this.logWarnings = true;
    }

    /**
     * The cast assumes createBuilder yields a ClientConfigBuilder, the type dynamicMethod returns
     * for ordinal 4.
     */
    public static ClientConfigBuilder newBuilder() {
        return (ClientConfigBuilder) defaultInstance.createBuilder();
    }

    public final void setRecordEvents(boolean value) {
        // Each setter ORs its own bit. The bits are 4 here, then 8, 16, 32, 256, 1024, 2048, 4096,
        // 1<<19, 1<<20, 1<<24 and 1<<25 in the setters below, while 1, 2 and 64 belong to the mode
        // methods. No shown method clears a bit.
        this.presenceBits |= 4;
        this.recordEvents = value;
    }

    public final void setVerboseLogging(boolean value) {
        this.presenceBits |= 8;
        this.verboseLogging = value;
    }

    public final void setDebugMode(boolean value) {
        this.presenceBits |= 16;
        this.debugMode = value;
    }

    public final void setHostName(String value) {
        // Null fails here with a NullPointerException before bit 32 is set, so a rejected call
        // leaves presenceBits unchanged.
        Objects.requireNonNull(value);
        this.presenceBits |= 32;
        this.hostName = value;
    }

    public final void setRetryPolicy(RetryPolicy value) {
        // Null is stored as given, and getRetryPolicy then returns RetryPolicy's default instance
        // even though bit 256 is set.
        this.retryPolicy = value;
        this.presenceBits |= 256;
    }

    public final void setMinIntervalMs(long value) {
        this.presenceBits |= 1024;
        this.minIntervalMs = value;
    }

    public final void setMaxIntervalMs(long value) {
        this.presenceBits |= 2048;
        this.maxIntervalMs = value;
    }

    public final void setNetworkConfig(NetworkConfig value) {
        this.networkConfig = value;
        this.presenceBits |= 4096;
    }

    public final void setFlushIntervalMs(long value) {
        this.presenceBits |= 524288;
        this.flushIntervalMs = value;
    }

    public final void setCollectDeviceInfo(boolean value) {
        this.presenceBits |= 1048576;
        // The value goes into zzz, which getCollectDeviceInfo reads and the constructor sets to
        // true.
        this.zzz = value;
    }

    public final void setLogErrors(boolean value) {
        this.presenceBits |= 16777216;
        this.logErrors = value;
    }

    public final void setLogWarnings(boolean value) {
        this.presenceBits |= 33554432;
        this.logWarnings = value;
    }


    public final void setTransportMode(int transportMode) {
        // Stores the number minus one: setTransportMode(3) stores 2, and getTransportMode later
        // passes that 2 to ModeNumbers.forNumber.
        this.transportMode = transportMode - 1;
        this.presenceBits |= 1;
    }


    public final int getTransportMode() {
        int result = ModeNumbers.forNumber(this.transportMode);
        // A stored value that forNumber reports as 0 reads back as 1.
        if (result == 0) {
            result = 1;
        }
        return result;
    }

    public final void setTimeoutMode(int timeoutMode) {
        this.timeoutMode = timeoutMode - 1;
        this.presenceBits |= 2;
    }


    public final int getTimeoutMode() {
        int result = ModeNumbers.forNumber(this.timeoutMode);
        // The fallback here is 2, unlike the transport getter's 1.
        if (result == 0) {
            result = 2;
        }
        return result;
    }

    public final void clearPingMode() {
        // Stores 1, which getPingMode reports as 3, and marks bit 64.
        this.pingMode = 1;
        this.presenceBits |= 0x40;
    }


    public final int getPingMode() {
        int value = this.pingMode;
        // stored values 0..6 map to 2..8; anything else is unrecognized (0)
        int result;
        switch (value) {
            case 0:
                result = 2;
                break;
            case 1:
                result = 3;
                break;
            case 2:
                result = 4;
                break;
            case 3:
                result = 5;
                break;
            case 4:
                result = 6;
                break;
            case 5:
                result = 7;
                break;
            case 6:
                result = 8;
                break;
            default:
                result = 0;
                break;
        }
        // Out-of-range stored values therefore read as 1: a stored 9 gives 0 and then 1. No case
        // from 0 to 6 yields 0, so this only catches the default branch.
        if (result == 0) {
            result = 1;
        }
        return result;
    }

    public final boolean getRecordEvents() {
        return this.recordEvents;
    }

    public final boolean getVerboseLogging() {
        return this.verboseLogging;
    }

    public final boolean getDebugMode() {
        return this.debugMode;
    }

    public final String getHostName() {
        return this.hostName;
    }

    public final boolean getSendPings() {
        return this.sendPings;
    }

    public final RetryPolicy getRetryPolicy() {
        RetryPolicy retryPolicy = this.retryPolicy;
        // When unset (null), the default RetryPolicy instance is returned in place of null.
        return retryPolicy == null ? RetryPolicy.getDefaultInstance() : retryPolicy;
    }


    public final boolean getRetryEnabled() {
        return this.retryEnabled;
    }

    public final long getMinIntervalMs() {
        return this.minIntervalMs;
    }

    public final long getMaxIntervalMs() {
        return this.maxIntervalMs;
    }

    public final NetworkConfig getNetworkConfig() {
        NetworkConfig networkConfig = this.networkConfig;
        // When unset (null), NetworkConfig's default instance is returned.
        return networkConfig == null ? NetworkConfig.getDefaultInstance() : networkConfig;
    }

    // Its collection options (CollectorFactory's policy collector); unset, the default message.
    public final CollectionOptions getOptions() {
        CollectionOptions options = this.options;
        return options == null ? CollectionOptions.getDefaultInstance() : options;
    }

    public final long getBatchSize() {
        return this.batchSize;
    }

    public final long getQueueSize() {
        return this.queueSize;
    }

    public final long getRequestTimeoutMs() {
        return this.requestTimeoutMs;
    }

    public final String getEndpointUrl() {
        return this.endpointUrl;
    }

    public final String getBackupEndpointUrl() {
        return this.backupEndpointUrl;
    }

    // Hex of the certificate that checksums are trusted from on user builds; empty for the built-in one.
    public final String getReleaseCertificate() {
        return this.releaseCertificate;
    }

    // Hex of the further certificate trusted on other builds; empty for the built-in one.
    public final String getDebugCertificate() {
        return this.debugCertificate;
    }

    public final long getInitialDelayMs() {
        return this.initialDelayMs;
    }

    public final long getFlushIntervalMs() {
        return this.flushIntervalMs;
    }

    public final boolean getCollectDeviceInfo() {
        return this.zzz;
    }

    public final boolean getCollectNetworkInfo() {
        return this.collectNetworkInfo;
    }

    public final boolean getCompressPayloads() {
        return this.compressPayloads;
    }

    public final boolean getLogErrors() {
        return this.logErrors;
    }

    public final boolean getLogWarnings() {
        return this.logWarnings;
    }

    public final boolean getEncrypted() {
        return this.encrypted;
    }

    public final boolean getAnonymous() {
        return this.anonymous;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage instance) {
        // Ordinal 2 gives the field-layout info built over defaultInstance, 3 a fresh instance
        // with the constructor defaults, and 4 a builder seeded from defaultInstance. Every other
        // ordinal gets null.
        switch (method.ordinal()) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", FieldType.BOOL, "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "zzz", "", "", "", "", "", FieldType.BOOL, "", "", "", "",
                        "", "", ""});
            case 3:
                return new ClientConfig();
            case 4:
                return new ClientConfigBuilder(defaultInstance);
            default:
                return null;
        }
    }

    private boolean recordEvents;
    /**
     * Holds the transport number minus one, not the value callers pass or receive.
     */
    private int transportMode;
    private int timeoutMode;
    private boolean verboseLogging;
    private boolean debugMode;
    private String hostName;
    private boolean sendPings;
    private RetryPolicy retryPolicy;
    private boolean retryEnabled;
    private long minIntervalMs;
    private long maxIntervalMs;
    private NetworkConfig networkConfig;
    private CollectionOptions options;
    private long batchSize;
    private long queueSize;
    private long requestTimeoutMs;
    private String endpointUrl;
    private String backupEndpointUrl;
    private String releaseCertificate = "";
    private String debugCertificate = "";
    private long initialDelayMs;
    private long flushIntervalMs;
    private boolean zzz;
    private boolean collectNetworkInfo;
    private boolean collectAppInfo;
    private boolean compressPayloads;
    private boolean logErrors;
    private boolean logWarnings;
    private boolean encrypted;
    private boolean anonymous;
    private int pingMode;
    /**
     * One bit per explicitly set field, ORed in by the setters; the bit values are listed at
     * setRecordEvents.
     */
    private int presenceBits;

    private static final ClientConfig defaultInstance;

    static {
        // Built and registered once at class load, so newBuilder and dynamicMethod's builder case
        // share this instance.
        ClientConfig clientConfig = new ClientConfig();
        defaultInstance = clientConfig;
        GeneratedMessage.registerDefaultInstance(ClientConfig.class, clientConfig);
    }
}
