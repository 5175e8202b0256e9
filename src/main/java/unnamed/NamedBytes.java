/*
 * Pairs a name with a byte array, both fixed at construction.
 */
package unnamed;

public final class NamedBytes
{

    public final String name;
    public final byte[] data;

    public NamedBytes(String key, byte[] data)
    {
        super();
        this.name = key;
        this.data = data;
    }
}
