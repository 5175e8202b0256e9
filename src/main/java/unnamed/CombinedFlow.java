/*
 * Collects an upstream collector and a settings state together through a transform and sends the
 * results to the given emitter. collect packs both sources into one array, wraps the transform in
 * CombinedFlow3, passes everything to CombinedFlow2, and runs that in a scope coroutine tied to
 * the caller's continuation.
 */
package unnamed;

public final class CombinedFlow implements Collector {
    public final Collector upstream;
    public final SettingsState secondary;
    public final Transform transform;

    public CombinedFlow(Collector collector, SettingsState settingsState, Transform transform) {
        this.upstream = collector;
        this.secondary = settingsState;
        this.transform = transform;
    }

    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        Collector[] collectorArr = {this.upstream, this.secondary};
        CombinedFlow3 combinedFlow = new CombinedFlow3(this.transform, null);
        CombinedFlow2 combinedFlow2 = new CombinedFlow2(collectorArr, combinedFlow, emitter, null);
        ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation, continuation.getContext());
        Object result = Lists.launchScope(scopeCoroutine, true, scopeCoroutine, combinedFlow2);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UnitObject unitObject = UnitObject.INSTANCE;
        // Any result other than the suspension marker becomes UnitObject; the marker itself is
        // returned so the caller suspends.
        if (result != coroutineSingletons) {
            result = unitObject;
        }
        if (result != coroutineSingletons) {
            return unitObject;
        }
        return result;
    }
}
