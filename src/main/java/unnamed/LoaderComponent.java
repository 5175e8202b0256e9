/*
 * Holds one config object, fixed at construction, which LoaderModule.get hands back.
 */
package unnamed;

// The component a LoaderModule reads its loader config from.
public class LoaderComponent {
    public final Object config;

    public LoaderComponent(Object config) {
        this.config = config;
    }
}
