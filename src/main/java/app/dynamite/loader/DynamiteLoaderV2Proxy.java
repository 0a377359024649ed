/*
 * Client-side binder proxy for the IDynamiteLoaderV2 interface. Both methods write a wrapper, a
 * string, an int and a second wrapper in that order, send them under transaction code 2 or 3, and
 * return the reply's strong binder as an IObjectWrapper.
 */
package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class DynamiteLoaderV2Proxy extends zza {

    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * The binder must be read before the reply is recycled. A null binder yields a null wrapper
     * through asInterface.
     */
    public final IObjectWrapper createModuleContextV2(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, iObjectWrapper2);
        Parcel reply = zzB(2, data);
        iObjectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return iObjectWrapper;
    }

    /**
     * Identical to createModuleContextV2 except for transaction code 3, so any difference in
     * behaviour lies on the remote side.
     */
    public final IObjectWrapper createModuleContextV2Alternate(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, iObjectWrapper2);
        Parcel reply = zzB(3, data);
        iObjectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return iObjectWrapper;
    }
}
