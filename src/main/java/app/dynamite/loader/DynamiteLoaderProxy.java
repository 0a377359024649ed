package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import u2.a_2;
import u2.c_2;

/**
 * Client for the IDynamiteLoader binder interface; each method writes its arguments in a fixed
 * order under a fixed transaction code.
 */
public final class DynamiteLoaderProxy extends a_2 {

    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor has to match the one the remote side checks, or the calls are rejected.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 0);
    }

    public final r2.a_2 createModuleContext(r2.a_2 iObjectWrapper, String str, int i) throws RemoteException {
        // Argument order is part of the wire format: wrapper, name, int, then any second wrapper.
        Parcel data = K();
        c_2.b(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        // Transaction code 2; codes 4, 7 and 8 below select the other remote methods.
        Parcel reply = J(2, data);
        iObjectWrapper = r2.a_2.a_3.K(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read, and not when the read throws.
        reply.recycle();
        return iObjectWrapper;
    }

    public final r2.a_2 createModuleContextWithCache(r2.a_2 iObjectWrapper, String str, int i, r2.a_2 iObjectWrapper2) throws RemoteException {
        Parcel data = K();
        c_2.b(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        c_2.b(data, iObjectWrapper2);
        Parcel reply = J(8, data);
        iObjectWrapper = r2.a_2.a_3.K(reply.readStrongBinder());
        reply.recycle();
        return iObjectWrapper;
    }

    public final r2.a_2 createModuleContextAlternate(r2.a_2 iObjectWrapper, String str, int i) throws RemoteException {
        Parcel data = K();
        c_2.b(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = J(4, data);
        iObjectWrapper = r2.a_2.a_3.K(reply.readStrongBinder());
        reply.recycle();
        return iObjectWrapper;
    }

    public final r2.a_2 createModuleContextWithVersion(r2.a_2 iObjectWrapper, String str, boolean bl, long l) throws RemoteException {
        Parcel data = K();
        c_2.b(data, iObjectWrapper);
        data.writeString(str);
        // The boolean is sent as int 1 or 0, followed by the long.
        data.writeInt(bl ? 1 : 0);
        data.writeLong(l);
        Parcel reply = J(7, data);
        iObjectWrapper = r2.a_2.a_3.K(reply.readStrongBinder());
        reply.recycle();
        return iObjectWrapper;
    }
}
