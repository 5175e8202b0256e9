/*
 * Gives a flag's current value when it is asked for.
 */
package unnamed;

// Play-services measurement's flag supplier: supply() reads the flag's current value.
public interface FlagSupplier {
    Object supply();
}
