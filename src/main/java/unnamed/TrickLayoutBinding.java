/*
 * Immutable holder of TrickLayout's six card views, one for each table position at which a trick's
 * card can appear: north, north-east, east, south, west and north-west.
 */
package unnamed;

import android.view.View;

/**
 * The views of TrickLayout's layout: one card view per seat a trick's card may be shown at.
 */
public final class TrickLayoutBinding {
    public final View eastCardView;
    public final View northCardView;
    public final View northEastCardView;
    public final View northWestCardView;
    public final View southCardView;
    public final View westCardView;

    /**
     * The parameters are in alphabetical order, not seat order, so callers must pass the views in
     * this exact sequence.
     */
    public TrickLayoutBinding(View eastCardView, View northCardView, View northEastCardView, View northWestCardView,
            View southCardView, View westCardView) {
        this.eastCardView = eastCardView;
        this.northCardView = northCardView;
        this.northEastCardView = northEastCardView;
        this.northWestCardView = northWestCardView;
        this.southCardView = southCardView;
        this.westCardView = westCardView;
    }
}
