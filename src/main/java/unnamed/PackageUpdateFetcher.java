/*
 * A function over a SignalsCollector's state with two modes, picked by the type byte. Mode 0 takes
 * a ProgramKey and fetches the named program through ProgramFetcher while timing the call. It then
 * parses the payload as a FetchResponse, checks it, and for some fetch statuses verifies the
 * program bytes through a temporary file. The result is a FetchOutcome carrying the response's id,
 * data and metadata, or an error outcome from SignalsCollector.errorResult. Any other mode takes a
 * ProgramType and returns 0 if it is supported; otherwise it logs and throws
 * UnsupportedProgramException. Every error outcome is preceded by a log call on the collector's
 * EventLogger.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class PackageUpdateFetcher implements Function2 {
    public final byte type;
    public final SignalsCollector context;

    public PackageUpdateFetcher(SignalsCollector signalsCollector, byte b) {
        this.type = b;
        this.context = signalsCollector;
    }

    // Type 0 downloads and checks a program for the given key; any other type only checks that a program type is supported.
    @Override
    public final Object apply(Object obj) {
        byte type = this.type;
        boolean verified = false;
        SignalsCollector collector = this.context;
        switch (type) {
            case 0: {
                ProgramKey key = (ProgramKey) obj;
                LazyValue typeSupplier = collector.programTypeSupplier;
                String name = key.getProgramId().getName();
                String version = key.getProgramId().getVersion();
                EventLogger logger = collector.eventLogger;
                EventTimer timer = logger.startTimer(15203);
                FetchResult result;
                try {
                    timer.start();
                    result = ProgramFetcher.fetch(collector.appContext, (ProgramType) typeSupplier.get(), name, version, collector.settings);
                } catch (Throwable e) {
                    // If the fetch throws, the error is recorded on the timer, the timer is ended
                    // in finally, and the original throwable is rethrown to the caller.
                    try {
                        timer.recordError(e);
                        throw e;
                    } finally {
                        timer.end();
                    }
                }
                int status = result.status;
                // On success the timer is ended right after the fetch, so parsing and verification
                // are not included in the timing.
                timer.end();
                int outcomeStatus = 2;
                FetchOutcome outcome;
                // Fetch status 2 ends here with error outcome 4, before the payload is examined.
                if (status == 2) {
                    logger.logEvent(15208);
                    outcome = SignalsCollector.errorResult(4);
                } else {
                    byte[] payload = result.payload;
                    // A null or empty payload gives error outcome 8.
                    if (payload != null && payload.length != 0) {
                        FetchResponse response;
                        try {
                            // Parse failures map to distinct outcomes: 9 for a malformed message,
                            // 10 when parsing hits a null.
                            response = FetchResponse.parseFrom(payload, ProtoExtensions.empty());
                        } catch (ProtoParseException e) {
                            logger.logException(e, 15205);
                            return SignalsCollector.errorResult(9);
                        } catch (NullPointerException e) {
                            logger.logEvent(15210);
                            return SignalsCollector.errorResult(10);
                        }
                        // A response is usable only if its program name, version and serialized
                        // metadata are all non-empty; otherwise the result is outcome 11.
                        if (!response.getProgramId().getName().isEmpty() && !response.getProgramId().getVersion().isEmpty() && response.getMetadata().toByteArray().length != 0) {
                            // The code proceeds when the requested key is the default instance, or
                            // when the response names a different program or version. If the
                            // request is for name a, version 1, a response a/1 falls through to
                            // outcome 11, while a/2 proceeds.
                            if (key.equals(ProgramKey.getDefaultInstance()) || !TextUtils.equals(key.getProgramId().getName(), response.getProgramId().getName())
                                    || !TextUtils.equals(key.getProgramId().getVersion(), response.getProgramId().getVersion())) {
                                // Only fetch status 4 triggers verification. The program bytes are
                                // written to the verifier's file and checked with
                                // FileValidator.isValid. The file is then deleted whether or not
                                // the check passed.
                                if (status == 4) {
                                    ProgramFileVerifier verifier = collector.programVerifier;
                                    byte[] programBytes = response.getProgramData().toByteArray();
                                    File file = verifier.file;
                                    try {
                                        FileUtil.prepare(file);
                                        FileUtil.writeBytes(file, programBytes);
                                        verifier.validator.getClass();
                                        verified = FileValidator.isValid(file);
                                    } catch (GeneralSecurityException | IOException e) {
                                        verifier.eventLogger.logException(e, 2027);
                                    }
                                    try {
                                        file.delete();
                                    } catch (SecurityException e) {
                                        // a file that cannot be deleted is left in place
                                    }
                                    if (!verified) {
                                        logger.logEvent(15206);
                                        return SignalsCollector.errorResult(12);
                                    }
                                    status = 4;
                                }
                                FetchOutcomeBuilder builder = FetchOutcome.newBuilder();
                                // Maps the fetch status to the outcome status: 3 gives 2, 4 gives
                                // 3, 6 gives 5, and any other value gives 1. For example, a
                                // verified status-4 fetch is reported as 3.
                                if (status != 2) {
                                    if (status != 3) {
                                        outcomeStatus = status != 4 ? status != 6 ? 1 : 5 : 3;
                                    }
                                } else {
                                    outcomeStatus = 4;
                                }
                                builder.setStatus(outcomeStatus);
                                // The outcome's key is rebuilt from the response's program id and
                                // the program type from the supplier, not copied from the request.
                                // copyOnWrite is called before each setter on the builder's
                                // instance.
                                ProtoBuilder keyBuilder = ProgramKey.newBuilder();
                                ProgramId programId = response.getProgramId();
                                keyBuilder.copyOnWrite();
                                ((ProgramKey) keyBuilder.instance).setProgramId(programId);
                                // The supplier is read again here, so the key carries whatever
                                // program type it yields at this point.
                                ProgramType programType = (ProgramType) typeSupplier.get();
                                keyBuilder.copyOnWrite();
                                ((ProgramKey) keyBuilder.instance).setProgramType(programType);
                                ProgramKey newKey = (ProgramKey) keyBuilder.build();
                                builder.copyOnWrite();
                                ((FetchOutcome) builder.instance).setProgramKey(newKey);
                                ByteData programData = response.getProgramData();
                                builder.copyOnWrite();
                                ((FetchOutcome) builder.instance).setProgramData(programData);
                                ByteData metadata = response.getMetadata();
                                builder.copyOnWrite();
                                ((FetchOutcome) builder.instance).setMetadata(metadata);
                                return (FetchOutcome) builder.build();
                            }
                            logger.logEvent(15209);
                        } else {
                            logger.logEvent(15207);
                        }
                        outcome = SignalsCollector.errorResult(11);
                    } else {
                        logger.logEvent(5010);
                        outcome = SignalsCollector.errorResult(8);
                    }
                }
                return outcome;
            }
            default: {
                ProgramType programType = (ProgramType) obj;
                // An unsupported type is logged with its name and rejected by exception; a
                // supported one returns Integer 0.
                if (!ProgramTypeChecker.isSupported(programType)) {
                    collector.eventLogger.logEventWithDetail(15204, programType.name());
                    throw new UnsupportedProgramException();
                }
                return new Integer(0);
            }
        }
    }
}
