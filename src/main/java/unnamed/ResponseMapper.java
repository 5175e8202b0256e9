/*
 * Maps one input to an ApiResult, with the case picked by the byte kind fixed at construction.
 * Kind 0 treats the input as an UnknownHostException and kind 1 as a SocketException; both log a
 * code and return errorResult(13). Any other kind treats it as a TaggedBytes response, which
 * passes through a tag check, text decoding, parsing, header checks and the owner's validator.
 * Only a response that clears every step becomes a success result carrying the schedule, items and
 * signature, and each failure is logged through the owner's logger with its own code.
 */
package unnamed;

import android.text.TextUtils;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ResponseMapper implements Function2 {
    public final byte kind;
    public final ResponseHandler owner;

    public ResponseMapper(ResponseHandler owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        ResponseHandler owner = this.owner;
        // An input of the wrong type for the kind throws ClassCastException at the cast, outside
        // any catch.
        switch (kind) {
            case 0:
                UnknownHostException unknownHostException = (UnknownHostException) obj;
                owner.logger.logCode(20007);
                return ResponseHandler.errorResult(13);
            case 1:
                SocketException socketException = (SocketException) obj;
                owner.logger.logCode(20008);
                return ResponseHandler.errorResult(13);
            default:
                TaggedBytes taggedBytes = (TaggedBytes) obj;
                Logger2 logger = owner.logger;
                ApiResult result;
                // Any tag other than 200 is rejected before the payload is read, giving
                // errorResult(7).
                if (taggedBytes.tag != 200) {
                    logger.logCodeWithMessage(20003, new String(ValidationConfig.createPacketHeader(), StandardCharsets.UTF_8));
                    result = ResponseHandler.errorResult(7);
                } else {
                    // Everything from here on (decode, parse, header checks, validation, the
                    // ItemList cast, both builds) sits inside the try, so any Throwable becomes
                    // log code 20005 and errorResult(6).
                    try {
                        // new String(byte[]) uses the platform default charset. TextUtils.isEmpty
                        // then catches an empty body, giving errorResult(8).
                        String decode = new String(taggedBytes.payload);
                        if (TextUtils.isEmpty(decode)) {
                            logger.logCode(20004);
                            result = ResponseHandler.errorResult(8);
                        } else {
                            ResponseMessage message = ResponseMessage.parseFrom(StringCodec.decode(decode, true), el6.a());
                            // A header that lacks a schedule or is not signed gets the same code
                            // and result as an empty body.
                            if (!message.getHeader().hasSchedule() || !message.getHeader().isSigned()) {
                                logger.logCode(20004);
                                result = ResponseHandler.errorResult(8);
                            } else if (!owner.validator.validate(message)) {
                                logger.logCode(20006);
                                result = ResponseHandler.errorResult(12);
                            } else {
                                ApiResultBuilder resultBuilder = ApiResult.newBuilder();
                                LiteSchemaBase configBuilder = ConfigEntry.newBuilder();
                                Schedule schedule = message.getHeader().getSchedule();
                                // Each direct write to a builder's instance is preceded by
                                // ensureMutable; keep that pairing for any field added here.
                                configBuilder.ensureMutable();
                                ConfigEntry configEntry = (ConfigEntry) configBuilder.instance;
                                configEntry.setSchedule(schedule);
                                List items = message.getItems();
                                configBuilder.ensureMutable();
                                ConfigEntry configEntry2 = (ConfigEntry) configBuilder.instance;
                                configEntry2.addAllItems((ItemList) items);
                                ConfigEntry configEntry3 = (ConfigEntry) configBuilder.build();
                                resultBuilder.ensureMutable();
                                ApiResult apiResult = (ApiResult) resultBuilder.instance;
                                apiResult.setConfig(configEntry3);
                                ByteStrings signature = message.getHeader().getSignature();
                                resultBuilder.ensureMutable();
                                ((ApiResult) resultBuilder.instance).setSignature(signature);
                                // Status value 2 is set only on this success path; every error
                                // path in this method returns ResponseHandler.errorResult instead.
                                resultBuilder.setStatusValue(2);
                                result = (ApiResult) resultBuilder.build();
                            }
                        }
                    } catch (Throwable throwable) {
                        logger.logException(throwable, 20005);
                        result = ResponseHandler.errorResult(6);
                    }
                }
                return result;
        }
    }
}
