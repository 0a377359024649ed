package app.analytics;

public final class SummaryBlock extends TypedBlock {
    public final int kind;

    public SummaryBlock(JsonBlock parent, int kind) {
        super(parent);
        this.kind = kind;
    }

    /**
     * Builds a FLUSH_FRAME summary (kind 3) around a section block.
     */
    public static SummaryBlock withSection(int section_status, String section_key) {
        SectionBlock sectionBlock = new SectionBlock(section_status, section_key);
        return new SummaryBlock(sectionBlock, 3);
    }

    @Override
    public final BlockType getType() {
        // Kinds 0 to 6 map to fixed types; any other kind yields REPORTED_ID.
        switch(this.kind) {
            case 3: {
                return BlockType.FLUSH_FRAME;
            }
            default: {
                return BlockType.REPORTED_ID;
            }
            case 5: {
                return BlockType.NOTIFICATION;
            }
            case 6: {
                return BlockType.PREVIOUS_SUCCESSFUL_REPORT;
            }
            case 2: {
                return BlockType.CONSENT;
            }
            case 1: {
                return BlockType.NUM_ERRORS;
            }
            case 4: {
                return BlockType.LAUNCH_OPTIONS;
            }
            case 0: {
                return BlockType.EVENTS_SUMMARY;
            }
        }
    }
}
