package unnamed;

// Makes subtitle decoders for text tracks; its callers here use only the type.
public interface SubtitleDecoderFactory {
}
