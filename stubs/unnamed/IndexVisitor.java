// Stand-in for Google Mobile Ads' index visitor (play-services-ads), which is not served.
package unnamed;

public interface IndexVisitor {
    void appendIndex(IndexSink sink, int value);
}
