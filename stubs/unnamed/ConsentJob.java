// Stand-in for the game's consent request job (kind 4: ask the consent service whether a form is
// needed) over Google's User Messaging Platform, which is not served: consent is not
// required, so no form becomes ready.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ConsentJob implements Function2 {
    public final ConsentManager manager;
    public final byte kind;

    public ConsentJob(ConsentManager manager, Continuation continuation, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        manager.formReady = false;
        return Unit.INSTANCE;
    }
}
