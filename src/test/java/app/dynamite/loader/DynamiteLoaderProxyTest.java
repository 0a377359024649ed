package app.dynamite.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderProxyTest {
    /** An object wrapper living in this process. */
    static final class Wrapper extends Binder implements IObjectWrapper {
        Wrapper() {
            attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /** Plays the remote loader: records each call's code and arguments, answers with a wrapper. */
    static final class Loader extends Binder {
        final String descriptor;
        final Wrapper answer = new Wrapper();
        final List<Object> calls = new ArrayList<>();
        RuntimeException failure;

        Loader(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(descriptor);
            calls.add(code);
            calls.add(data.readStrongBinder());
            calls.add(data.readString());
            calls.add(data.readInt());
            if (code == 7) {
                calls.add(data.readLong());
            } else if (code == 8 || descriptor.endsWith("V2")) {
                calls.add(data.readStrongBinder());
            }
            if (failure != null) {
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                reply.writeStrongBinder(answer);
            }
            return true;
        }
    }

    @Test
    public void createModuleContextSendsItsArgumentsAndReturnsTheWrapper() throws Exception {
        Loader loader = new Loader("com.google.android.gms.dynamite.IDynamiteLoader");
        Wrapper context = new Wrapper();
        IObjectWrapper result = new DynamiteLoaderProxy(loader).createModuleContext(context, "module", 5);
        assertSame(loader.answer, result);
        assertEquals(List.of(2, context, "module", 5), loader.calls);
    }

    @Test
    public void eachLoaderCallUsesItsOwnCodeAndLayout() throws Exception {
        Loader loader = new Loader("com.google.android.gms.dynamite.IDynamiteLoader");
        Wrapper context = new Wrapper();
        Wrapper cache = new Wrapper();
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(loader);
        proxy.createModuleContextAlternate(context, "a", 1);
        proxy.createModuleContextWithVersion(context, "b", true, 9L);
        proxy.createModuleContextWithCache(context, "c", 3, cache);
        assertEquals(List.of(4, context, "a", 1, 7, context, "b", 1, 9L, 8, context, "c", 3, cache), loader.calls);
    }

    @Test
    public void v2CallsSendBothWrappersUnderCodesTwoAndThree() throws Exception {
        Loader loader = new Loader("com.google.android.gms.dynamite.IDynamiteLoaderV2");
        Wrapper context = new Wrapper();
        DynamiteLoaderV2Proxy proxy = new DynamiteLoaderV2Proxy(loader);
        assertSame(loader.answer, proxy.createModuleContextV2(context, "m", 1, null));
        assertSame(loader.answer, proxy.createModuleContextV2Alternate(context, "m", 2, context));
        assertEquals(Arrays.asList(2, context, "m", 1, null, 3, context, "m", 2, context), loader.calls);
    }

    @Test
    public void aRemoteFailureIsThrownToTheCaller() {
        Loader loader = new Loader("com.google.android.gms.dynamite.IDynamiteLoader");
        loader.failure = new IllegalStateException("no module");
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(loader);
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> proxy.createModuleContext(new Wrapper(), "module", 1));
        assertEquals("no module", e.getMessage());
    }
}
