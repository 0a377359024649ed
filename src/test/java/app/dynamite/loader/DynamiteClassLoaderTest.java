package app.dynamite.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamiteClassLoaderTest {
    @After
    public void forget() {
        DynamiteClassLoader.classLoader = null;
        DynamiteClassLoader.loaderThread = null;
    }

    @Test(timeout = 60000)
    public void loaderComesFromTheGmsDynamiteThreadOnceItHasOne() {
        DynamiteClassLoader.classLoader = null;
        DynamiteClassLoader.loaderThread = null;
        // the thread made for the lookup starts with no context loader, and null is not cached
        assertNull(DynamiteClassLoader.getClassLoader());
        Thread thread = DynamiteClassLoader.loaderThread;
        assertEquals("GmsDynamite", thread.getName());
        assertEquals("dynamiteLoader", thread.getThreadGroup().getName());
        assertSame(Looper.getMainLooper().getThread().getThreadGroup(), thread.getThreadGroup().getParent());
        assertTrue(thread.isAlive());
        ClassLoader loader = new URLClassLoader(new URL[0]);
        thread.setContextClassLoader(loader);
        assertSame(loader, DynamiteClassLoader.getClassLoader());
        // once found it is kept
        thread.setContextClassLoader(null);
        assertSame(loader, DynamiteClassLoader.getClassLoader());
    }

    @Test(timeout = 60000)
    public void anExistingGmsDynamiteThreadAndGroupAreReused() {
        Thread first = DynamiteClassLoader.findOrCreateLoaderThread();
        Thread second = DynamiteClassLoader.findOrCreateLoaderThread();
        assertSame(first, second);
        assertEquals("GmsDynamite", first.getName());
    }
}
