// Stand-in for Meta Audience Network's MediaView (com.facebook.android:audience-network-sdk), which is not
// served: the view a native ad's video plays in; none is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
    }
}
