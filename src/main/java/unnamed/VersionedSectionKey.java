/*
 * A section key whose kind byte picks the prefix, section id, version field and sub-section set
 * together. Kinds 0, 1 and 2 map to prefixes usin, usky and usmd, ids 25, 26 and 24, and the
 * SectionProtoV0, V1 and V2 tables; any other kind gets an empty prefix, id 27 and
 * SectionProtoDefault.
 */
package unnamed;

public final class VersionedSectionKey extends SectionKey {
    public final byte mKind;

    public VersionedSectionKey(Section[] sectionArr, byte b) {
        super(sectionArr);
        this.mKind = b;
    }

    @Override
    public final String getPrefix() {
        switch (this.mKind) {
            case 0:
                return "usin";
            case 1:
                return "usky";
            case 2:
                return "usmd";
            default:
                return "";
        }
    }

    @Override
    public final int getSectionId() {
        switch (this.mKind) {
            case 0:
                return 25;
            case 1:
                return 26;
            case 2:
                return 24;
            default:
                return 27;
        }
    }

    @Override
    public final int getVersion() {
        switch (this.mKind) {
            case 0:
                // The version is read from the section's own field as an Integer; each switch here
                // must list the kinds the same way so all four values stay matched.
                return ((Integer) getField(SectionProtoV0.VERSION)).intValue();
            case 1:
                return ((Integer) getField(SectionProtoV1.VERSION)).intValue();
            case 2:
                return ((Integer) getField(SectionProtoV2.VERSION)).intValue();
            default:
                return ((Integer) getField(SectionProtoDefault.VERSION)).intValue();
        }
    }

    @Override
    public final Enum getSubSections() {
        switch (this.mKind) {
            case 0:
                return SectionProtoV0.SUB_SECTIONS;
            case 1:
                return SectionProtoV1.SUB_SECTIONS;
            case 2:
                return SectionProtoV2.SUB_SECTIONS;
            default:
                return SectionProtoDefault.SUB_SECTIONS;
        }
    }
}
