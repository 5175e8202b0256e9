package unnamed;

// The ads component an app-open runtime hands out for its native (JNI) side.
public interface JniProvider {
}
