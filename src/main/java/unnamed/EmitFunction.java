/*
 * Function reference to Emitter.emit with arity 3: invoke takes the emitter, the value and the
 * continuation, and calls emit on the first with the other two. A single shared instance is kept
 * in emitFunction.
 */
package unnamed;

public final class EmitFunction extends FunctionReferenceBase implements ThreeArgFunction {
    public static final EmitFunction emitFunction = new EmitFunction(3, Emitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object emitter, Object value, Object continuation) {
        return ((Emitter) emitter).emit(value, (Continuation) continuation);
    }

    public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
