package context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.sort31.ListSorter;
import callbacks.CallContext;
import callbacks.Callback;
import dispatch.ResumableTask;
import dispatch.ResumeHandle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ContextCallbackTest {
    private final CallContext context = new CallContext();
    private final List<Object> outcomes = new ArrayList<>();

    /** Records each outcome and checks that "state" is the context's state while it runs. */
    private class Recorder implements Callback {
        @Override
        public CallContext getContext() {
            return context;
        }

        @Override
        public void resume(Object outcome) {
            assertSame(ContextSwitcher.NO_CHANGE, ContextSwitcher.enter(context, "state"));
            outcomes.add(outcome);
        }
    }

    private class Handle extends Recorder implements ResumeHandle {
    }

    private void assertStateRestored() {
        assertNotSame(ContextSwitcher.NO_CHANGE, ContextSwitcher.enter(context, "state"));
        ContextSwitcher.exit(context, null);
    }

    @Test
    public void resumeRunsTheDelegateInTheStateAndRestoresIt() {
        new ContextCallback(new Recorder(), "state").resume("done");
        assertEquals(List.of("done"), outcomes);
        assertStateRestored();
    }

    @Test
    public void resumeTaskInContextResumesAHandleAndRestoresTheState() {
        ResumableTask task = new ResumableTask() {
            @Override
            public Object takeState() {
                return "result";
            }
        };
        ListSorter.resumeTask(task, new ContextCallback(new Handle(), "state"), true);
        assertEquals(List.of("result"), outcomes);
        assertStateRestored();
    }
}
