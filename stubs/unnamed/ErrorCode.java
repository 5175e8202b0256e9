// Stand-in for Google Mobile Ads' signal-program error codes (play-services-ads), which is not served.
package unnamed;

public enum ErrorCode {
    zza, zzb, zzc, zzd, zze, zzf, zzg
}
