package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under its callers' name: a callback or supplier run through invoke(). Being a
 * Function0, an Action can be handed to Kotlin's lazy (Lazy2) as its initializer.
 */
public interface Action extends Function0<Object> {
}
