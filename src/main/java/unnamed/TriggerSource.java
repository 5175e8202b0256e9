/*
 * Four trigger sources, with UNKNOWN as the first constant.
 */
package unnamed;

public enum TriggerSource
{
	UNKNOWN,
	API,
	GESTURE,
	DEBUG_MENU;

	private TriggerSource()
	{
	}
}
