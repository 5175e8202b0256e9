/*
 * Subclass that adds nothing and only hands the request message to LiteSchemaBase.
 */
package unnamed;

public final class RequestWrapper3 extends LiteSchemaBase {

    public RequestWrapper3(GeneratedMessage request) {
        super(request);
    }
}
