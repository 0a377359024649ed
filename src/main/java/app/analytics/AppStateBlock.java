package app.analytics;

public final class AppStateBlock extends TypedBlock {
    public final int kind;

    public AppStateBlock(JsonBlock parent, int kind) {
        super(parent);
        this.kind = kind;
    }

    @Override
    public final BlockType getType() {
        // Kinds 0 to 4 map to fixed types; any other kind yields REFERRER.
        switch(this.kind) {
            case 0: {
                return BlockType.LOCALE;
            }
            case 2: {
                return BlockType.APP_STATE;
            }
            case 1: {
                return BlockType.REPORTING;
            }
            case 3: {
                return BlockType.LOCATION;
            }
            case 4: {
                return BlockType.ORIGIN_ATTRIBUTE;
            }
        }
        return BlockType.REFERRER;
    }
}
