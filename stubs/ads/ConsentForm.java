// Stand-in for the ad SDK's privacy consent form (not served): with no consent service, no form is shown.
package ads;

import android.app.Activity;

public final class ConsentForm {
    public ConsentForm(Activity activity) {
    }

    public void show() {
    }
}
