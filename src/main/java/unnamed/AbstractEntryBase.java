/*
 * Empty abstract base that implements EntrySource and adds no members or state.
 */
package unnamed;

public abstract class AbstractEntryBase
    implements EntrySource
{
}
