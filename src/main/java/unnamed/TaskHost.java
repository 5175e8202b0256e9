package unnamed;

/**
 * The host a task is built for; BackgroundTask's second constructor takes one and runs no job of
 * it. Its users' members are added as they come into the build.
 */
public class TaskHost {
}
