/*
 * One class used in several roles. Each extra constructor fills its own group of fields, leaves
 * the others null, and passes a kind that tells the roles apart. All of them chain to the
 * (className, kind) constructor, which sets the name that toString prints and starts the HandView
 * chain at a sentinel head. accept reads only the reward group.
 */
package unnamed;

import android.content.Context;

/**
 * A chain of steps a request goes through. Made with a class name, it builds that class's
 * toString: "Name{value, name=value}" from the HandView entries chained after head.
 */
public final class Pipeline implements ListenerCall {
    public final String className;
    public final byte kind;
    public final HandView head = new HandView((byte) 26, false);
    // the last entry; new entries are chained after it
    public Object tail = head;

    public Pipeline(String className, byte kind) {
        this.className = className;
        this.kind = kind;
    }

    // As an ads cache's pipeline: it reads and writes the storage's items.
    public Reader reader;
    public Writer writer;
    public Storage storage;

    public Pipeline(Reader reader, Writer writer, Storage storage, byte kind) {
        this("Pipeline", kind);
        this.reader = reader;
        this.writer = writer;
        this.storage = storage;
    }

    // As the database's transaction queue tree (Tree): its name, its parent and its node.
    public String name;
    public Pipeline parent;
    public Gate node;

    public Pipeline(String name, Pipeline parent, Gate node, byte kind) {
        this("Tree", kind);
        this.name = name;
        this.parent = parent;
        this.node = node;
    }

    // As the ads JS engine's pipeline (TaskSource's provider): its context and two engine options.
    public Context context;
    public JsOptions enabled;
    public JsOptions disabled;

    public Pipeline(Context context, JsOptions enabled, JsOptions disabled, byte kind) {
        this("Pipeline", kind);
        this.context = context;
        this.enabled = enabled;
        this.disabled = disabled;
    }

    // As a rewarded ad session's call (kind 20): the earned reward and the ids it is verified with.
    public RewardItem reward;
    public String userId;
    public String customData;

    public Pipeline(RewardItem reward, String userId, String customData, byte kind) {
        this("Pipeline", kind);
        this.reward = reward;
        this.userId = userId;
        this.customData = customData;
    }

    // Tells a session listener of the reward.
    @Override
    public final void accept(Object listener) {
        ((EventListener2) listener).onMessage(reward, userId, customData);
    }

    @Override
    public String toString() {
        // 32 is only the starting capacity; the builder grows as needed.
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        // The head is a sentinel and is never printed; the walk starts at head.next, so an empty
        // chain gives "Name{}".
        for (HandView entry = head.next; entry != null; entry = entry.next) {
            builder.append(separator);
            // The separator is empty before the first entry and ", " after it, so no comma comes
            // first.
            separator = ", ";
            // An unnamed entry prints only its value; for example, entries (null, 1) and ("b", 2)
            // give "Name{1, b=2}".
            if (entry.name != null) {
                builder.append(entry.name).append('=');
            }
            builder.append(entry.value);
        }
        return builder.append('}').toString();
    }

    // Another class of the same name: an ads pipeline from a source to a sink.
    public static final class Link {
        public final Source source;
        public final Object sink;

        public Link(Source source, Object sink) {
            this.source = source;
            this.sink = sink;
        }
    }
}
