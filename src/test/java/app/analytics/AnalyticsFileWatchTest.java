package app.analytics;

import static app.analytics.AnalyticsModulesTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.FileObserver;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsFileWatchTest {

    private final List<ArrayList<String>> ready = new CopyOnWriteArrayList<>();

    private VNodeFileProcessor processor() {
        FileUtils.context = RuntimeEnvironment.getApplication();
        return new VNodeFileProcessor(ready::add);
    }

    @Test
    public void watcherHandsWrittenFilesToTheListener() throws Exception {
        VNodeFileProcessor processor = processor();
        new WatcherStartTask(processor, processor).run();
        FileChangeObserver observer = processor.fileObserver;
        assertNotNull(observer);
        File written = new File(FileUtils.dataPath(), "frame1");
        assertTrue(written.createNewFile());
        observer.onEvent(FileObserver.MODIFY, "frame1");
        observer.onEvent(FileObserver.CLOSE_WRITE, null);
        observer.onEvent(FileObserver.CLOSE_WRITE, "missing");
        observer.onEvent(FileObserver.CLOSE_WRITE, "frame1");
        await(() -> ready.size() == 1);
        Thread.sleep(50);
        assertEquals(1, ready.size());
        assertEquals(Arrays.asList(written.getAbsolutePath()), ready.get(0));
        observer.stopWatching();
    }

    @Test
    public void fileListTaskSkipsDeletedFiles() throws Exception {
        VNodeFileProcessor processor = processor();
        File kept = new File(FileUtils.dataPath(), "kept");
        kept.createNewFile();
        File gone = new File(FileUtils.dataPath(), "gone");
        new FileListTask(processor, Arrays.asList(gone, kept)).run();
        assertEquals(Arrays.asList(kept.getAbsolutePath()), ready.get(0));
        processor.fileListener = null;
        new FileListTask(processor, Arrays.asList(kept)).run();
        assertEquals(1, ready.size());
    }

    private static final class Request extends HttpRequest {
        final List<Integer> done;
        final CountDownLatch gate;

        Request(int priority, List<Integer> done, CountDownLatch gate) {
            super(priority);
            this.done = done;
            this.gate = gate;
        }

        @Override
        public void run() {
            try {
                this.gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            this.done.add(this.priority);
        }
    }

    @Test
    public void requestManagerTakesHigherPrioritiesFirst() throws Exception {
        HttpRequestManager manager = new HttpRequestManager();
        List<Integer> done = new CopyOnWriteArrayList<>();
        CountDownLatch gate = new CountDownLatch(1);
        CountDownLatch open = new CountDownLatch(0);
        // the first request holds the worker while the others wait in the queue
        manager.execute(new Request(0, done, gate));
        await(() -> manager.executor.getQueue().isEmpty() && manager.executor.getActiveCount() == 1);
        for (int priority : new int[]{1, 5, 3}) {
            manager.execute(new Request(priority, done, open));
        }
        gate.countDown();
        await(() -> done.size() == 4);
        assertEquals(Arrays.asList(0, 5, 3, 1), done);
    }

    @Test
    public void sendersRunOnNamedThreads() throws Exception {
        StreamingFramesSender sender = new StreamingFramesSender();
        List<String> names = new CopyOnWriteArrayList<>();
        sender.post(new Task() {
            @Override
            public void run() {
                names.add(Thread.currentThread().getName());
            }
        });
        await(() -> names.size() == 1);
        assertTrue(names.get(0), names.get(0).matches("Streaming:\\d+"));
        assertEquals(Thread.MIN_PRIORITY, new NamedThreadFactory("Net").newThread(() -> { }).getPriority());
    }

    @Test
    public void timerHolderCancelsOnce() {
        TimerHolder holder = new TimerHolder(new TimerOwner() {
        });
        holder.timer = new Timer();
        Timer timer = holder.timer;
        holder.cancelTimer();
        holder.cancelTimer();
        assertEquals(null, holder.timer);
        try {
            timer.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                }
            }, 1);
            throw new AssertionError("timer still running");
        } catch (IllegalStateException expected) {
            // a cancelled timer takes no more tasks
        }
    }
}
