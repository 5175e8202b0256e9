/*
 * Coroutine body that sends one text request to the native bridge and turns its colon-separated
 * reply into CardToken objects. The request is the literal prefix, then the session key, a
 * semicolon, and the parts joined with commas. The reply is split on every colon and trailing
 * empty pieces are removed. Each remaining piece, empty inner ones included, becomes one token in
 * order. All of this runs synchronously inside invokeSuspend, which never returns the suspended
 * marker.
 */
package unnamed;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BridgeSegmentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BridgeGameConfig context;
    public final PathList sessionKey;
    public final ArrayList parts;

    public BridgeSegmentLoader(BridgeGameConfig context, PathList sessionKey, ArrayList parts, Continuation continuation) {
        super(2, (Continuation<Object>) continuation);
        this.context = context;
        this.sessionKey = sessionKey;
        this.parts = parts;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Called by invoke to copy the captured config, key and parts into a new instance bound to
        // the given continuation, so each invocation runs on fresh state.
        return new BridgeSegmentLoader(this.context, this.sessionKey, this.parts, continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((BridgeSegmentLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result, before any native call is
        // made.
        ResultKt.throwOnFailure(obj);
        BridgeCppWrapper bridgeCppWrapper = new BridgeCppWrapper(this.context);
        String joined = CollectionUtils.joinToString(this.parts, ",", null, null, null, 62);
        StringBuilder msg = new StringBuilder("lmot|");
        msg.append((Object) this.sessionKey);
        msg.append(';');
        msg.append(joined);
        String response = bridgeCppWrapper.N(msg.toString());
        Pattern pattern = Pattern.compile(":");
        StringSplitter.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(response);
        List splitLines;
        // With no colon the whole reply is a single piece, so an empty reply becomes one empty
        // piece, which the trimming below reduces to an empty list.
        if (!matcher.find()) {
            splitLines = Lists.listOf(response.toString());
        } else {
            ArrayList found = new ArrayList(10);
            int lastIndex = 0;
            do {
                lastIndex = CommonHelpers.addMatchedPart(matcher, response, lastIndex, found);
            } while (matcher.find());
            CommonHelpers.addRemainder(lastIndex, response, found);
            splitLines = found;
        }
        // Drop trailing empty parts; an all-empty result becomes an empty list
        Collection iterable = EmptyList.INSTANCE;
        if (!splitLines.isEmpty()) {
            // Walks backward to the last non-empty piece. After previous() returns that piece,
            // nextIndex() is its index. For pieces a, b, "", "" it is 1, so the first 2 are kept.
            ListIterator listIterator = splitLines.listIterator(splitLines.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                }
                if (((String) listIterator.previous()).length() != 0) {
                    iterable = CollectionUtils.take(listIterator.nextIndex() + 1, splitLines);
                    break;
                }
            }
        }
        Object[] array = iterable.toArray(new String[0]);
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : array) {
            arrayList.add(new CardToken((String) obj2));
        }
        return arrayList;
    }
}
