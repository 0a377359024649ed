package u2;

import android.os.IInterface;
import android.os.Parcel;

/** STAND-IN for the Play-services library's parcel helper, which is not on Maven Central. */
public final class c_2 {
    private c_2() {
    }

    /** Writes the interface's binder, or a null binder for a null interface. */
    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
