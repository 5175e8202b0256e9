// Stand-in for Google Mobile Ads' signal-program handler keys (play-services-ads), which is not served.
package unnamed;

public final class SignalKey {
    // the signals a native ad load stamps with the time its public call came in
    public static final SignalKey PUBLIC_API_CALL = new SignalKey("public_api_call");
    public static final SignalKey DYNAMITE_ENTER = new SignalKey("dynamite_enter");
    // the signals a signals request stamps around the SDK core's collection
    public static final SignalKey GET_SIGNALS_SDKCORE_START = new SignalKey("get_signals_sdkcore_start");
    public static final SignalKey GET_SIGNALS_SDKCORE_END = new SignalKey("get_signals_sdkcore_end");

    private final String key;

    public SignalKey() {
        this(null);
    }

    public SignalKey(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

    public static final SignalKey zzA = new SignalKey();
    public static final SignalKey zzB = new SignalKey();
    public static final SignalKey zzC = new SignalKey();
    public static final SignalKey zzD = new SignalKey();
    public static final SignalKey zzE = new SignalKey();
    public static final SignalKey zzF = new SignalKey();
    public static final SignalKey zzG = new SignalKey();
    public static final SignalKey zzH = new SignalKey();
    public static final SignalKey zzI = new SignalKey();
    public static final SignalKey zzJ = new SignalKey();
    public static final SignalKey zzK = new SignalKey();
    public static final SignalKey zzL = new SignalKey();
    public static final SignalKey zzM = new SignalKey();
    public static final SignalKey zzN = new SignalKey();
    public static final SignalKey zzO = new SignalKey();
    public static final SignalKey zzP = new SignalKey();
    public static final SignalKey zzQ = new SignalKey();
    public static final SignalKey zzR = new SignalKey();
    public static final SignalKey zzS = new SignalKey();
    public static final SignalKey zzT = new SignalKey();
    public static final SignalKey zzU = new SignalKey();
    public static final SignalKey zzV = new SignalKey();
    public static final SignalKey zzW = new SignalKey();
    public static final SignalKey zzX = new SignalKey();
    public static final SignalKey zzY = new SignalKey();
    public static final SignalKey zzZ = new SignalKey();
    public static final SignalKey zza = new SignalKey();
    public static final SignalKey zzaa = new SignalKey();
    public static final SignalKey zzab = new SignalKey();
    public static final SignalKey zzac = new SignalKey();
    public static final SignalKey zzad = new SignalKey();
    public static final SignalKey zzae = new SignalKey();
    public static final SignalKey zzaf = new SignalKey();
    public static final SignalKey zzag = new SignalKey();
    public static final SignalKey zzah = new SignalKey();
    public static final SignalKey zzai = new SignalKey();
    public static final SignalKey zzaj = new SignalKey();
    public static final SignalKey zzak = new SignalKey();
    public static final SignalKey zzal = new SignalKey();
    public static final SignalKey zzam = new SignalKey();
    public static final SignalKey zzan = new SignalKey();
    public static final SignalKey zzb = new SignalKey();
    public static final SignalKey zzc = new SignalKey();
    public static final SignalKey zzd = new SignalKey();
    public static final SignalKey zze = new SignalKey();
    public static final SignalKey zzf = new SignalKey();
    public static final SignalKey zzg = new SignalKey();
    public static final SignalKey zzh = new SignalKey();
    public static final SignalKey zzi = new SignalKey();
    public static final SignalKey zzj = new SignalKey();
    public static final SignalKey zzk = new SignalKey();
    public static final SignalKey zzl = new SignalKey();
    public static final SignalKey zzm = new SignalKey();
    public static final SignalKey zzn = new SignalKey();
    public static final SignalKey zzo = new SignalKey();
    public static final SignalKey zzp = new SignalKey();
    public static final SignalKey zzq = new SignalKey();
    public static final SignalKey zzr = new SignalKey();
    public static final SignalKey zzs = new SignalKey();
    public static final SignalKey zzt = new SignalKey();
    public static final SignalKey zzu = new SignalKey();
    public static final SignalKey zzv = new SignalKey();
    public static final SignalKey zzw = new SignalKey();
    public static final SignalKey zzx = new SignalKey();
    public static final SignalKey zzy = new SignalKey();
    public static final SignalKey zzz = new SignalKey();
}
