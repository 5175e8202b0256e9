package unnamed;

// An ads runtime component: its session config, its network entry and its JNI provider.
public interface RuntimeComponent {
    SessionConfig getRuntimeContext();

    Network getHolder();

    JniProvider getJniProvider();
}
