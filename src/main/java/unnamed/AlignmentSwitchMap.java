package unnamed;

// Maps Alignment constants to the case numbers used by switch statements.
public abstract class AlignmentSwitchMap {
  public static final int[] alignmentCases = new int[Alignment.values().length];

  static {
    try {
      alignmentCases[Alignment.START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      alignmentCases[Alignment.END.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      alignmentCases[Alignment.CENTER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
