package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class LogDataModelTest {
    @Test
    public void theDefaultIsNotStartedWithNoLines() {
        assertEquals(new LogDataModel(false, false, -1, "", 0), new LogDataModel());
    }

    @Test
    public void equalSnapshotsHashAlikeAndEachFieldTellsThemApart() {
        LogDataModel model = new LogDataModel(true, false, 40, "a\nb", 2);
        LogDataModel same = new LogDataModel(true, false, 40, new String("a\nb"), 2);
        assertEquals(model, same);
        assertEquals(model.hashCode(), same.hashCode());
        assertEquals(((((1 * 31 + 0) * 31 + 40) * 31 + "a\nb".hashCode()) * 31) + 2, model.hashCode());
        assertNotEquals(model, new LogDataModel(false, false, 40, "a\nb", 2));
        assertNotEquals(model, new LogDataModel(true, true, 40, "a\nb", 2));
        assertNotEquals(model, new LogDataModel(true, false, 41, "a\nb", 2));
        assertNotEquals(model, new LogDataModel(true, false, 40, "a", 2));
        assertNotEquals(model, new LogDataModel(true, false, 40, "a\nb", 3));
        assertNotEquals(model, "a\nb");
        assertEquals(new LogDataModel(false, true, 0, null, 0), new LogDataModel(false, true, 0, null, 0));
        assertEquals(new LogDataModel(false, true, 0, null, 0).hashCode(), new LogDataModel(false, true, 0, null, 0).hashCode());
    }

    @Test
    public void toStringNamesEveryField() {
        assertEquals("LogDataModel(startedSuccessfully=true, startedWithError=false, percents=100, lines=done, linesNumber=1)",
                new LogDataModel(true, false, 100, "done", 1).toString());
    }
}
