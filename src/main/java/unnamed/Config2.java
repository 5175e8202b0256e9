/*
 * A mutable holder whose fields are set and read directly. Every field is null or false until a
 * caller assigns it, and the class is not final.
 */
package unnamed;

// An ads request's config: its size spec and the size's info (label) when given.
public class Config2 {
    public Object sizeSpec;
    public ParcelableInfo sizeInfo;
    // Whether viewability checks may run at the flag-set interval.
    public boolean useCustomInterval;
    // A rewarded ad's: the reward it is configured with (or null), and the ids its reward is verified with.
    public RewardInfo hint;
    public String roomId;
    public String roomName;
}
