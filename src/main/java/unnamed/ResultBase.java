/*
 * Its only behaviour is a toString that always returns "Failed".
 */
package unnamed;

// kotlinx.coroutines' ChannelResult.Failed: the state of a channel operation that did not give a value.
public class ResultBase {
    @Override
    public String toString() {
        return "Failed";
    }
}
