/*
 * Two public, unsynchronized collections; nothing here keeps the list and the lookup map in step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Subscriptions in order, and looked up by subscription.
public class ListHolder {
    public final List subscriptions = new ArrayList();
    public final Map lookup = new HashMap();
}
