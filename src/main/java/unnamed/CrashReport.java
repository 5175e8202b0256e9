/*
 * Immutable value holding one crash report: SDK, build and display versions, platform,
 * installation and Firebase identifiers, the session, the NDK payload and the app exit info.
 * toBuilder copies all twelve fields into a CrashReportBuilder so a changed copy can be made, and
 * equals, hashCode and toString each use all twelve fields.
 */
package unnamed;

public final class CrashReport extends CrashReportBase {
   /**
    * sdkVersion, extraId, installationUuid, buildVersion and displayVersion are dereferenced
    * without null checks in equals and hashCode, so they must be non-null.
    */
   public final String sdkVersion;
   public final String extraId;
   public final int platform;
   public final String installationUuid;
   /**
    * firebaseInstallationId, firebaseAuthenticationToken, appQualitySessionId, session, ndkPayload
    * and appExitInfo may be null; equals treats two nulls as equal and hashCode counts a null as
    * 0.
    */
   public final String firebaseInstallationId;
   public final String firebaseAuthenticationToken;
   public final String appQualitySessionId;
   public final String buildVersion;
   public final String displayVersion;
   public final ReportSession session;
   public final NdkPayload ndkPayload;
   public final ExitInfo appExitInfo;

   public CrashReport(String sdkVersion, String extraId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, ReportSession session, NdkPayload ndkPayload, ExitInfo appExitInfo) {
      this.sdkVersion = sdkVersion;
      this.extraId = extraId;
      this.platform = platform;
      this.installationUuid = installationUuid;
      this.firebaseInstallationId = firebaseInstallationId;
      this.firebaseAuthenticationToken = firebaseAuthenticationToken;
      this.appQualitySessionId = appQualitySessionId;
      this.buildVersion = buildVersion;
      this.displayVersion = displayVersion;
      this.session = session;
      this.ndkPayload = ndkPayload;
      this.appExitInfo = appExitInfo;
   }

   public final CrashReportBuilder toBuilder() {
      CrashReportBuilder builder = new CrashReportBuilder();
      builder.sdkVersion = this.sdkVersion;
      builder.extraId = this.extraId;
      builder.platform = this.platform;
      builder.installationUuid = this.installationUuid;
      builder.firebaseInstallationId = this.firebaseInstallationId;
      builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
      builder.appQualitySessionId = this.appQualitySessionId;
      builder.buildVersion = this.buildVersion;
      builder.displayVersion = this.displayVersion;
      builder.session = this.session;
      builder.ndkPayload = this.ndkPayload;
      builder.appExitInfo = this.appExitInfo;
      // The fields are assigned directly rather than through setters, so initBits is also set here
      // by hand, to 1.
      builder.initBits = 1;
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof CrashReportBase) {
            CrashReport report = (CrashReport)(CrashReportBase)other;
            // The non-null fields are compared first with equals and platform with ==; any
            // mismatch falls through to return false.
            if (this.sdkVersion.equals(report.sdkVersion) && this.extraId.equals(report.extraId) && this.platform == report.platform && this.installationUuid.equals(report.installationUuid)) {
               if (this.firebaseInstallationId == null ? report.firebaseInstallationId == null : this.firebaseInstallationId.equals(report.firebaseInstallationId)) {
                  if (this.firebaseAuthenticationToken == null ? report.firebaseAuthenticationToken == null : this.firebaseAuthenticationToken.equals(report.firebaseAuthenticationToken)) {
                     if ((this.appQualitySessionId == null ? report.appQualitySessionId == null : this.appQualitySessionId.equals(report.appQualitySessionId)) && this.buildVersion.equals(report.buildVersion) && this.displayVersion.equals(report.displayVersion)) {
                        if (this.session == null ? report.session == null : this.session.equals(report.session)) {
                           if (this.ndkPayload == null ? report.ndkPayload == null : this.ndkPayload.equals(report.ndkPayload)) {
                              if (this.appExitInfo == null ? report.appExitInfo == null : this.appExitInfo.equals(report.appExitInfo)) {
                                 return true;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Each step XORs the running hash with one field's hash and multiplies by 1000003, with int
      // overflow wrapping; for example, the first field's hash h becomes (h ^ 1000003) * 1000003
      // before extraId is mixed in.
      int hash = ((((this.sdkVersion.hashCode() ^ 1000003) * 1000003 ^ this.extraId.hashCode()) * 1000003 ^ this.platform) * 1000003 ^ this.installationUuid.hashCode()) * 1000003;
      hash = (hash ^ (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode())) * 1000003;
      hash = (hash ^ (this.firebaseAuthenticationToken == null ? 0 : this.firebaseAuthenticationToken.hashCode())) * 1000003;
      hash = (((hash ^ (this.appQualitySessionId == null ? 0 : this.appQualitySessionId.hashCode())) * 1000003 ^ this.buildVersion.hashCode()) * 1000003 ^ this.displayVersion.hashCode()) * 1000003;
      hash = (hash ^ (this.session == null ? 0 : this.session.hashCode())) * 1000003;
      hash = (hash ^ (this.ndkPayload == null ? 0 : this.ndkPayload.hashCode())) * 1000003;
      // The last field is XORed in without a final multiply, and the fields are mixed in the same
      // order equals compares them.
      return hash ^ (this.appExitInfo != null ? this.appExitInfo.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // String concatenation prints a null field as "null", so the text always has every label.
      return "CrashlyticsReport{sdkVersion=" + this.sdkVersion + "" + this.extraId + ", platform=" + this.platform + ", installationUuid=" + this.installationUuid + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ", appQualitySessionId=" + this.appQualitySessionId + ", buildVersion=" + this.buildVersion + ", displayVersion=" + this.displayVersion + ", session=" + this.session + ", ndkPayload=" + this.ndkPayload + ", appExitInfo=" + this.appExitInfo + "}";
   }
}
