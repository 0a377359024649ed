package r2;

import android.os.IBinder;
import android.os.IInterface;

/**
 * STAND-IN for the Play-services library's object wrapper interface (an object handed across a
 * binder), which is not on Maven Central.
 */
public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    final class a_3 {
        private a_3() {
        }

        /**
         * The wrapper behind a binder: the local object itself when it lives in this process, else
         * a proxy to the remote one; null for a null binder.
         */
        public static a_2 K(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return new Proxy(binder);
        }
    }

    final class Proxy extends u2.a_2 implements a_2 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
