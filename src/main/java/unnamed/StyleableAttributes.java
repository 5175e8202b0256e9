package unnamed;

public abstract class StyleableAttributes {
    public static final int[] attrsPair = { 2130968709, 2130969004 };
    public static final int[] attrsTriple = { 2130968961, 2130970023, 2130970038 };
    public static final int[] attrsSet = { 2130968762, 2130969987 };
    public static final int[] attrsTrio = { 2130969704, 2130969862, 2130969987 };
}
