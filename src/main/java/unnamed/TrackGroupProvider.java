/*
 * Single-method interface that supplies a track group typed as TaskImpl.
 */
package unnamed;

public interface TrackGroupProvider {

    TaskImpl getTrackGroup();
}
