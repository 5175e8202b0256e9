/*
 * Turns Unity Ads initialization, load and show errors into AdError2 values, with codes in the
 * 300s, 400s and 500s for the three stages. Each result keeps the caller's message, an empty
 * string and a null last argument; a null error enum throws NullPointerException at the switch.
 */
package unnamed;

import com.unity3d.ads.UnityAds;

public abstract class UnityErrorMapper {
  public static AdError2 mapInitError(UnityAds.UnityAdsInitializationError error, String message) {
    int code;
    switch (error) {
      case INTERNAL_ERROR:
          code = 301;
          break;

      case INVALID_ARGUMENT:
          code = 302;
          break;

      case AD_BLOCKER_DETECTED:
          code = 303;
          break;

      // Any initialization error not listed, including future enum values, gets 300.
      default:
          code = 300;
          break;
    }
    return new AdError2(code, message, "", null);
  }
  
  /**
   * Codes are not in enum order: INTERNAL_ERROR is 402 and INVALID_ARGUMENT 403, with 400 for
   * anything unlisted.
   */
  public static AdError2 mapLoadError(UnityAds.UnityAdsLoadError error, String message) {
    int code;
    switch (error) {
      case INITIALIZE_FAILED:
          code = 401;
          break;
      case INVALID_ARGUMENT:
          code = 403;
          break;
      case INTERNAL_ERROR:
          code = 402;
          break;
      case TIMEOUT:
          code = 405;
          break;
      case NO_FILL:
          code = 404;
          break;
      default:
          code = 400;
          break;
    }
    return new AdError2(code, message, "", null);
  }
  
  /**
   * Show codes run from 501 to 508; e.g. NOT_READY gives 502, and unlisted errors give 500.
   */
  public static AdError2 mapShowError(UnityAds.UnityAdsShowError error, String message) {
    int code;
    switch (error) {
      case INTERNAL_ERROR:
          code = 507;
          break;
      case TIMEOUT:
          code = 508;
          break;
      case VIDEO_PLAYER_ERROR:
          code = 503;
          break;
      case INVALID_ARGUMENT:
          code = 504;
          break;
      case NO_CONNECTION:
          code = 505;
          break;
      case NOT_INITIALIZED:
          code = 501;
          break;
      case NOT_READY:
          code = 502;
          break;
      case ALREADY_SHOWING:
          code = 506;
          break;
      default:
          code = 500;
          break;
    }
    return new AdError2(code, message, "", null);
  }
}
