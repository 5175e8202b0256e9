/*
 * Callback that receives a result object together with its ResultInfo.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object result, ResultInfo info);
}
