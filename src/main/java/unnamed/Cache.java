/*
 * Holds its four collaborators as given; nothing here reads or writes cached results itself.
 */
package unnamed;

// The cache an ads sequencer keeps its results in.
public class Cache {
    public final Config config;
    public final Pipeline pipeline;
    public final Clock clock;
    public final Logger3 logger;

    public Cache(Config config, Pipeline pipeline, Clock clock, Logger3 logger) {
        this.config = config;
        this.pipeline = pipeline;
        this.clock = clock;
        this.logger = logger;
    }
}
