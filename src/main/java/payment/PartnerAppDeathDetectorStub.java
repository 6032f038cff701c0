/*
 * Provides a Binder whose only handled transaction returns its interface descriptor; every other
 * code falls through to Binder.onTransact.
 */
package payment;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PartnerAppDeathDetectorStub extends Binder implements IInterface {
    public PartnerAppDeathDetectorStub() {
        // Registers this object under the descriptor, so a same-process queryLocalInterface call
        // finds it.
        attachInterface(this, "com.samsung.android.sdk.samsungpay.v2.ISPartnerAppDeathDetector");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 1598968902 is IBinder.INTERFACE_TRANSACTION.
        if (i != 1598968902) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        parcel2.writeString("com.samsung.android.sdk.samsungpay.v2.ISPartnerAppDeathDetector");
        return true;
    }
}
