package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsModulesTest {

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static BlockEvent block(BlockType type) {
        return new BlockEvent() {
            @Override
            public BlockType getType() {
                return type;
            }

            @Override
            public String toString() {
                return type.name();
            }
        };
    }

    @Test
    public void registryChainCarriesEventsToTheActivityModule() throws Exception {
        ModuleRegistry registry = new ModuleRegistry();
        List<BlockEvent> applied = new CopyOnWriteArrayList<>();
        registry.policyModule.policies.add(applied::add);
        BlockEvent locale = new AppStateBlock(new LocaleBlock("en", "US"), 0);
        registry.eventModule.record(locale);
        await(() -> registry.activityModule.events.size() == 1);
        assertSame(locale, registry.activityModule.events.get(0));
        assertEquals(Arrays.asList(locale), applied);
        // process() goes down the chain at once; its end answers 2
        assertEquals(2, registry.eventModule.process(locale));
        await(() -> applied.size() == 2);
    }

    @Test
    public void stickyModuleReplaysKeptBlocksOnFlush() throws Exception {
        ActivityModule sink = new ActivityModule();
        StickyModule sticky = new StickyModule(sink);
        BlockEvent oldLocale = block(BlockType.LOCALE);
        BlockEvent newLocale = block(BlockType.LOCALE);
        BlockEvent origin1 = block(BlockType.ORIGIN_ATTRIBUTE);
        BlockEvent origin2 = block(BlockType.ORIGIN_ATTRIBUTE);
        BlockEvent numErrors = block(BlockType.NUM_ERRORS);
        for (BlockEvent event : Arrays.asList(oldLocale, origin1, newLocale, numErrors, origin2)) {
            sticky.record(event);
        }
        BlockEvent flush = SummaryBlock.withSection(0, "s");
        sticky.record(flush);
        await(() -> sink.events.size() == 9);
        // each event once as it comes, then the latest kept value and every origin again
        assertEquals(Arrays.asList(oldLocale, origin1, newLocale, numErrors, origin2, flush, newLocale, origin1, origin2),
                new ArrayList<>(sink.events));
        assertNull(sticky.stickyValues.get(BlockType.GENDER));
        assertFalse(sticky.stickyValues.containsKey(BlockType.NUM_ERRORS));
    }

    @Test
    public void policyDispatchTaskOnlyRunsPolicies() throws Exception {
        ActivityModule sink = new ActivityModule();
        PolicyModule policyModule = new PolicyModule(sink);
        List<BlockEvent> applied = new ArrayList<>();
        policyModule.policies.add(applied::add);
        BlockEvent event = block(BlockType.CONSENT);
        new PolicyDispatchTask(policyModule, event).run();
        assertEquals(Arrays.asList(event), applied);
        assertTrue(sink.events.isEmpty());
        assertEquals(2, new PolicyModule(null).process(event));
    }
}
