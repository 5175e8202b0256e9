/*
 * A BaseHandler adding one callback that receives a context holder and a Throwable.
 */
package unnamed;

public interface ExceptionHandler extends BaseHandler {
    void handleException(CoroutineContextHolder context, Throwable throwable);
}
