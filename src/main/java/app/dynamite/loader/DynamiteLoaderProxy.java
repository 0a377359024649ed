/*
 * Client-side binder proxy for the IDynamiteLoader interface named in its constructor. Each method
 * writes its arguments into a request parcel in a fixed order, sends it under a transaction code
 * and turns the strong binder in the reply into an IObjectWrapper. The methods differ only in
 * transaction code (2, 4, 7 or 8) and argument shape, and the remote side must read fields in the
 * same order they are written here.
 */
package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class DynamiteLoaderProxy extends zza {

    /**
     * The descriptor string goes to the base class together with the binder and names the remote
     * interface these transactions target.
     */
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Writes the wrapper, the string and the int, then sends transaction 2. The reply is recycled
     * only after its binder has been read, because a recycled parcel must not be read.
     */
    public final IObjectWrapper createModuleContext(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = zzB(2, data);
        iObjectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return iObjectWrapper;
    }

    /**
     * Same layout as createModuleContext plus a second wrapper written last, sent as transaction
     * 8.
     */
    public final IObjectWrapper createModuleContextWithCache(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, iObjectWrapper2);
        Parcel reply = zzB(8, data);
        iObjectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return iObjectWrapper;
    }

    public final IObjectWrapper createModuleContextAlternate(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = zzB(4, data);
        iObjectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return iObjectWrapper;
    }

    /**
     * The boolean is encoded as int 1 or 0 and followed by the long, so the receiver reads an int
     * and then a long; sent as transaction 7.
     */
    public final IObjectWrapper createModuleContextWithVersion(IObjectWrapper iObjectWrapper, String str, boolean bl, long l) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(bl ? 1 : 0);
        data.writeLong(l);
        Parcel reply = zzB(7, data);
        iObjectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return iObjectWrapper;
    }
}
