package unnamed;

// The builder of an ads repository's tasks.
public class TaskBuilder {
}
