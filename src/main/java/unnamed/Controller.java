/*
 * Bundles a context, key, session, parser and storage in final fields; it has no behaviour, and
 * nothing here reads them.
 */
package unnamed;

import android.content.Context;

// Controls an ads session: its key, the session, the response parser and storage.
public final class Controller {
    public final Context context;
    public final Key key;
    public final Session2 session;
    public final Parser parser;
    public final Storage storage;

    public Controller(Context context, Key key, Session2 session, Parser parser, Storage storage) {
        this.context = context;
        this.key = key;
        this.session = session;
        this.parser = parser;
        this.storage = storage;
    }
}
