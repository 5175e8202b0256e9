/*
 * An immutable pairing of a string name with an integer code.
 */
package unnamed;

public final class NameCodePair {
	public final String name;
	public final int code;

	public NameCodePair(String name, int code) {
		this.name = name;
		this.code = code;
	}
}
