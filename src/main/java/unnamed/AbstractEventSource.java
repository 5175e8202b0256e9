/*
 * Abstract type joining SupportOpenHelper and EventHandler, with no members of its own.
 */
package unnamed;

public abstract class AbstractEventSource implements SupportOpenHelper, EventHandler {}
