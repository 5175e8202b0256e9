/*
 * Wrapper whose getText casts its content to TextSource and returns that text.
 */
package unnamed;

public final class TextContentWrapper extends BaseWrapper {
    public final String getText() {
        return ((TextSource) this.content).text();
    }

    public TextContentWrapper(WrapperConfig builder) {
        super(builder);
    }
}
