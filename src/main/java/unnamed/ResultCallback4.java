/*
 * A callback with one method that receives a result Event.
 */
package unnamed;

public interface ResultCallback4 {
	void onResult(Event result);
}
