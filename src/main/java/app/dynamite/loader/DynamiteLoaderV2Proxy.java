package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import u2.a_2;
import u2.c_2;

/**
 * Client for IDynamiteLoaderV2; both calls send the same four arguments and differ only in
 * transaction code.
 */
public final class DynamiteLoaderV2Proxy extends a_2 {

    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 0);
    }

    public final r2.a_2 createModuleContextV2(r2.a_2 iObjectWrapper, String str, int i, r2.a_2 iObjectWrapper2) throws RemoteException {
        Parcel data = K();
        c_2.b(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        c_2.b(data, iObjectWrapper2);
        // Code 2 here belongs to the V2 interface and is separate from code 2 in
        // DynamiteLoaderProxy.
        Parcel reply = J(2, data);
        iObjectWrapper = r2.a_2.a_3.K(reply.readStrongBinder());
        reply.recycle();
        return iObjectWrapper;
    }

    public final r2.a_2 createModuleContextV2Alternate(r2.a_2 iObjectWrapper, String str, int i, r2.a_2 iObjectWrapper2) throws RemoteException {
        Parcel data = K();
        c_2.b(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        c_2.b(data, iObjectWrapper2);
        // Code 3 picks the other V2 method with an identical argument layout.
        Parcel reply = J(3, data);
        iObjectWrapper = r2.a_2.a_3.K(reply.readStrongBinder());
        reply.recycle();
        return iObjectWrapper;
    }
}
