/*
 * Holds the chooser's parts as untyped fields, all null until assigned except base, which the
 * one-argument constructor sets; the original lists keep the built-in types apart from the lists
 * now shown.
 */
package unnamed;

/**
 * The game-type chooser of the main screen: its spinner and adapter, the built-in game types
 * (values, as GameVariation names, and entries, as shown) and the lists shown now, which add the
 * custom game types to the built-in ones.
 */
public final class ScoresBinding {
    public Object spinner;
    // As the ads runtime component's binding: its session config.
    public Object base;

    public ScoresBinding() {
    }

    public ScoresBinding(Object base) {
        this.base = base;
    }
    public Object spinnerArrayAdapter;
    public Object originalSpinnerValues;
    public Object originalSpinnerEntries;
    public Object spinnerValues;
    public Object spinnerEntries;
}
