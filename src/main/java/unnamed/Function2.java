package unnamed;

/**
 * Kotlin's one-argument function type (Function1) under the name its callers use: invoke takes
 * the argument and returns the result.
 */
public interface Function2 extends kotlin.jvm.functions.Function1 {
}
