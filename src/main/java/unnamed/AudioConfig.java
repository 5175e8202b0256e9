/*
 * Captures audio settings from an AudioConfigBuilder into final public fields and gives them value
 * semantics. The constructor reads each builder field once. equals then compares all twenty-two
 * fields. hashCode folds in every field except the equalizer, so equal configs always hash alike.
 */
package unnamed;

public class AudioConfig {
    static {
        AudioConfigBuilder builder = new AudioConfigBuilder();
        new AudioConfig(builder);
        String tag = Tags.TAG;
    }

    public final int sampleRate;
    public final int bitDepth;
    public final int channels;
    public final int frameSize;
    public final boolean isMuted;
    public final int latency;
    public final int bufferCount;
    public final boolean isStereo;
    public final Setting volume;
    public final Setting pan;
    public final Setting gain;
    public final Setting treble;
    public final int bass;
    public final Setting balance;
    public final int fadeDuration;
    public final Setting reverb;
    public final Equalizer equalizer;
    public final Setting chorus;
    public final Setting delay;
    public final boolean isLooping;
    public final FilterList filters;
    public final EffectList effects;

    /**
     * Plain field-by-field transfer. Filters and effects are the only fields passed through
     * copyOf; Setting and Equalizer references are stored as the builder holds them. Nothing is
     * checked here, so a null Setting from the builder only surfaces later, when equals or
     * hashCode dereferences it.
     */
    public AudioConfig(AudioConfigBuilder builder) {
        this.sampleRate = builder.sampleRate;
        this.bitDepth = builder.bitDepth;
        this.channels = builder.channels;
        this.frameSize = builder.frameSize;
        this.latency = builder.latency;
        this.bufferCount = builder.bufferCount;
        this.isStereo = builder.isStereo;
        this.isMuted = builder.isMuted;
        this.volume = builder.volume;
        this.pan = builder.pan;
        this.gain = builder.gain;
        this.treble = builder.treble;
        this.bass = builder.bass;
        this.balance = builder.balance;
        this.fadeDuration = builder.fadeDuration;
        this.reverb = builder.reverb;
        this.equalizer = builder.equalizer;
        this.chorus = builder.chorus;
        this.delay = builder.delay;
        this.isLooping = builder.isLooping;
        this.filters = FilterList.copyOf(builder.filters);
        this.effects = EffectList.copyOf(builder.effects);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass rather than using instanceof means an instance of any subclass never
        // equals a plain AudioConfig, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;
        AudioConfig other = (AudioConfig) obj;
        // Primitives compare with ==. Object fields use their own equals, so this side's field
        // must not be null. Filters go through ArrayValidator.arraysEqual. The && chain stops at
        // the first difference.
        return this.sampleRate == other.sampleRate &&
                this.bitDepth == other.bitDepth &&
                this.channels == other.channels &&
                this.frameSize == other.frameSize &&
                this.isMuted == other.isMuted &&
                this.latency == other.latency &&
                this.bufferCount == other.bufferCount &&
                this.isStereo == other.isStereo &&
                this.volume.equals(other.volume) &&
                this.pan.equals(other.pan) &&
                this.gain.equals(other.gain) &&
                this.treble.equals(other.treble) &&
                this.bass == other.bass &&
                this.balance.equals(other.balance) &&
                this.fadeDuration == other.fadeDuration &&
                this.reverb.equals(other.reverb) &&
                this.equalizer.equals(other.equalizer) &&
                this.delay.equals(other.delay) &&
                this.chorus.equals(other.chorus) &&
                this.isLooping == other.isLooping &&
                ArrayValidator.arraysEqual(other.filters, this.filters) &&
                this.effects.equals(other.effects);
    }

    @Override
    public int hashCode() {
        // higher powers of 31 stand for positions that add nothing to the hash
        int result = 1;
        // This is a 31-multiplier fold where int overflow wraps silently. For example, sampleRate
        // 44100 gives 31*1+44100 = 44131, then bitDepth 16 gives 31*44131+16 = 1368077. Reordering
        // the steps changes every hash value but stays consistent with equals.
        result = 31 * result + this.sampleRate;
        result = 31 * result + this.bitDepth;
        result = 31 * result + this.channels;
        result = 31 * result + this.frameSize;
        result = 28629151 * result + (this.isMuted ? 1 : 0);
        result = 31 * result + this.latency;
        result = 31 * result + this.bufferCount;
        result = 31 * result + (this.isStereo ? 1 : 0);
        result = 31 * result + this.volume.hashCode();
        result = 31 * result + this.pan.hashCode();
        result = 31 * result + this.gain.hashCode();
        result = 961 * result + this.treble.hashCode();
        result = 961 * result + this.bass;
        result = 31 * result + this.balance.hashCode();
        result = 31 * result + this.fadeDuration;
        result = 31 * result + this.reverb.hashCode();
        // At this step a constant is added and the equalizer is never read. Configs differing only
        // in equalizer therefore share a hash, while equals still tells them apart, which the
        // hashCode contract allows.
        result = 31 * result + 29791;
        result = 961 * result + this.chorus.hashCode();
        result = 961 * result + (this.isLooping ? 1 : 0);
        result = 31 * result + this.delay.hashCode();
        result = 887503681 * result + this.filters.hashCode();
        result = 31 * result + this.effects.hashCode();
        return result;
    }
}
