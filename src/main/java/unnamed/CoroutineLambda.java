/*
 * Coroutine body with two behaviours picked by its label byte: label 0 checks the resumed result
 * and yields the unit value, and any other label also returns the Registry singleton. invoke does
 * not run the receiver itself; it makes a fresh copy through create and calls invokeSuspend on
 * that copy.
 */
package unnamed;

public final class CoroutineLambda extends SuspendBlock implements SuspendRunnable {
    public final byte label;

    public CoroutineLambda(int i, ResumeCallback continuation, byte label) {
        super(i, continuation);
        this.label = label;
    }

    @Override
    public final ResumeCallback create(Object value, ResumeCallback completion) {
        switch (label) {
            case 0:
                return new CoroutineLambda(2, completion, (byte) 0);
            default:
                return new CoroutineLambda(2, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte label = this.label;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (label) {
            case 0:
                ((CoroutineLambda) create((Emitter) value, (ResumeCallback) completion)).invokeSuspend(unitObject);
                return unitObject;
            default:
                return ((CoroutineLambda) create((Registry) value, (ResumeCallback) completion)).invokeSuspend(unitObject);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                BaseComponent.checkResult(result);
                return UnitObject.INSTANCE;
            default:
                SuspendState suspended2 = SuspendState.COROUTINE_SUSPENDED;
                BaseComponent.checkResult(result);
                Registry instance = Registry.getInstance();
                // Fails with NullPointerException if getInstance returned null.
                instance.getClass();
                return instance;
        }
    }
}
