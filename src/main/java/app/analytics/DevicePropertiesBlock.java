package app.analytics;

public final class DevicePropertiesBlock extends TypedBlock {
    public DevicePropertiesBlock(JsonBlock parent) {
        super(parent);
    }

    @Override
    public final BlockType getType() {
        // Always reports the DEVICE_PROPERTIES type.
        return BlockType.DEVICE_PROPERTIES;
    }
}
