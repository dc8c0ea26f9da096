package app.ui;

// Attribute resource ids, in the order the styled attributes are read.
public abstract class AttributeIds {
    /**
     * Entries must keep this order, since styled values are read by position.
     */
    public static final int[] attrIds = new int[] {
            0x010100C4, 0x010100EB, 0x010100F1, 0x7f0401DE, 0x7f0401DF,
            0x7f0401E0, 0x7f0401E1, 0x7f0401E2, 0x7f04027B, 0x7f0403AA,
            0x7f0403E3, 0x7f0403EF
    };
}
