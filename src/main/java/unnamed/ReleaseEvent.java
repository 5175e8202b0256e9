package unnamed;

/** Why a remote connection was given up; its listeners use only the type. */
public final class ReleaseEvent {
}
