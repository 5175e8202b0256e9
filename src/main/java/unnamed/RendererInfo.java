/*
 * type is a mutable byte that stays 0 until assigned.
 */
package unnamed;

// A renderer's info: its track type.
public final class RendererInfo {
    public byte type;
}
