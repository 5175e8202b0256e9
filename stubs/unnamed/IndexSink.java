// Stand-in for the sink an index visitor of Google Mobile Ads (play-services-ads) writes to; not served.
package unnamed;

public interface IndexSink {
}
