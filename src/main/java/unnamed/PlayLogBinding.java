/*
 * Holds the play log dialog's views as nine final references, set once by the constructor from
 * views the caller has already found. PlayLogAdapter reads trickTitle through the fragment's
 * binding to give its row cells the header's text size.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of play_log_prompt.xml: its root, the header row and the name and trick-title
 * cells in it.
 */
public final class PlayLogBinding {
    public final ConstraintLayout root;
    public final TextView eastName;
    public final LinearLayout header;
    public final TextView northEastName;
    public final TextView northName;
    public final TextView northWestName;
    public final TextView southName;
    public final TextView trickTitle;
    public final TextView westName;

    /**
     * The arguments come in the order of the fields, the root first and the rest alphabetical;
     * each is stored as given.
     */
    public PlayLogBinding(ConstraintLayout root, TextView eastName, LinearLayout header, TextView northEastName,
                          TextView northName, TextView northWestName, TextView southName, TextView trickTitle,
                          TextView westName) {
        this.root = root;
        this.eastName = eastName;
        this.header = header;
        this.northEastName = northEastName;
        this.northName = northName;
        this.northWestName = northWestName;
        this.southName = southName;
        this.trickTitle = trickTitle;
        this.westName = westName;
    }
}
