// Stand-in for Play Core's service supplier (com.google.android.play.core), which is not served.
package unnamed;

public interface ServiceSupplier {
    Object call();
}
