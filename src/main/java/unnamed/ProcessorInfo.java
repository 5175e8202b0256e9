/*
 * Read once when the class loads; later changes to the count are not seen.
 */
package unnamed;

// kotlinx's AVAILABLE_PROCESSORS: how many processors the runtime reports, read once.
public final class ProcessorInfo {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();

    private ProcessorInfo() {
    }
}
