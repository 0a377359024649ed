package app.analytics;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class StickyModule extends ModuleBase {
    public EnumMap<BlockType, BlockEvent> stickyValues;
    public EnumMap<BlockType, List<BlockEvent>> stickyLists;
    /**
     * Types whose latest event is kept and replayed on every flush.
     */
    public static BlockType[] stickyKinds = {
        BlockType.SESSION_INFO, BlockType.APP_INFO,
        BlockType.REPORTED_ID, BlockType.DEVICE_PROPERTIES,
        BlockType.NOTIFICATION, BlockType.REFERRER,
        BlockType.LAUNCH_OPTIONS, BlockType.CONSENT,
        BlockType.APP_STATE, BlockType.NETWORK,
        BlockType.LOCALE, BlockType.TIMEZONE,
        BlockType.APP_ORIENTATION, BlockType.DYNAMIC_SESSION_INFO,
        BlockType.LOCATION, BlockType.USER_ID,
        BlockType.BIRTHDATE, BlockType.GENDER
    };
    /**
     * Types whose events accumulate in a list and are all replayed on every flush.
     */
    public static BlockType[] originKinds = {
        BlockType.ORIGIN_ATTRIBUTE
    };

    public StickyModule(ModuleHost moduleHost) {
        super("StickyModule", moduleHost);
        this.stickyValues = new EnumMap<>(BlockType.class);
        this.stickyLists = new EnumMap<>(BlockType.class);

        // Initialize sticky values map
        for (BlockType key : stickyKinds) {
            // Null placeholders make containsKey mark a tracked type before any value arrives.
            stickyValues.put(key, null);
        }

        // Initialize sticky lists map
        for (BlockType key : originKinds) {
            stickyLists.put(key, null);
        }
    }

    @Override
    public final void record(BlockEvent event) {
        this.post(new Task() {
            @Override
            public final void run() {
                // The event itself is emitted before it is stored.
                emit(event);
                BlockType kind = event.getType();
                List<BlockEvent> list = new ArrayList<>();

                if (stickyValues.containsKey(kind)) {
                    // A newer event of the same type replaces the older one.
                    stickyValues.put(kind, event);
                }

                if (stickyLists.containsKey(kind)) {
                    if (stickyLists.get(kind) != null) {
                        list = stickyLists.get(kind);
                    }
                    // Origin events are appended and never removed, so the list grows with each
                    // one.
                    list.add(event);
                    stickyLists.put(kind, list);
                }

                // On a flush frame, the stored values and then the lists are emitted again, in
                // enum order.
                if (BlockType.FLUSH_FRAME.equals(event.getType())) {
                    for (Map.Entry<BlockType, BlockEvent> stickyValue: stickyValues.entrySet()) {
                        BlockEvent block = stickyValue.getValue();
                        if (block != null) {
                            emit(block);
                        }
                    }
                    for (Map.Entry<BlockType, List<BlockEvent>> blocks: stickyLists.entrySet()) {
                        list = blocks.getValue();
                        if (list != null && list.size() != 0) {
                            for (int i = 0; i < list.size(); ++i) {
                                emit(list.get(i));
                            }
                        }
                    }
                }
            }
        });
    }
}
