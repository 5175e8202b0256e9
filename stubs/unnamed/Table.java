// Stand-in for Google Mobile Ads' signal-program table (play-services-ads), which is not served.
package unnamed;

public final class Table {
    public final int[] data;
    public final int id;

    public Table(int[] data, int id) {
        this.data = data;
        this.id = id;
    }
}
