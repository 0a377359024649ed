package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class LabelledTagsTest {

    @Test
    public void entriesAreTheSameByLabelWhateverTheirTags() {
        LabelledTags relay = new LabelledTags("anon-relay", Arrays.asList("nl", "dnssec"));
        LabelledTags sameLabel = new LabelledTags("anon-relay", Collections.emptyList());
        assertEquals(relay, sameLabel);
        assertEquals(relay.hashCode(), sameLabel.hashCode());
        assertNotEquals(relay, new LabelledTags("other-relay", relay.tags));
        assertNotEquals(relay, "anon-relay");

        Set<LabelledTags> set = new HashSet<>(Arrays.asList(relay, sameLabel));
        assertEquals(1, set.size());
    }
}
