/*
 * Records how many ads a native ad request asks for.
 */
package unnamed;

// A native ad request's spec: how many ads it asks for.
public class MultiAdSpec extends Subtype {
    public final int adCount;

    public MultiAdSpec(int adCount) {
        this.adCount = adCount;
    }
}
