/*
 * Each get reads config from the component passed at construction; a null component makes get
 * throw NullPointerException.
 */
package unnamed;

// Supplies the loader config of its component.
public class LoaderModule implements ItemSet {
    public final LoaderComponent component;

    public LoaderModule(LoaderComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.config;
    }
}
