/*
 * Deferred action that, when invoked, passes the stored ad object to one of three static
 * HandleInvocationsFromAdViewer methods chosen by switchingVal.
 */
package unnamed;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

public final class AdViewerInvocation2 implements Action {
  public final byte switchingVal;
  public final AdObject adObject;

  public AdViewerInvocation2(AdObject adObject, byte switchingVal) {
    this.switchingVal = switchingVal;
    this.adObject = adObject;
  }

  @Override
  public final Object invoke() {
    switch (switchingVal){
      case 0:
        return HandleInvocationsFromAdViewer.b(adObject);
      case 1:
        return HandleInvocationsFromAdViewer.S(adObject);
      // Any switchingVal other than 0 or 1 takes this branch.
      default:
        return HandleInvocationsFromAdViewer.Q(adObject);
    }
  }
}
