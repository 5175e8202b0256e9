package unnamed;

// An executor the ads SDK runs its task steps and listeners on.
public interface TaskExecutor extends java.util.concurrent.Executor {
}
