/*
 * Defines a two-callback status interface over Binder: StatusListenerStub receives transactions
 * and dispatches them to onSuccess or onFailure, and its private proxy sends the same calls to a
 * remote binder. Both sides share one wire format: interface token, a 1/0 presence flag then
 * PartnerInfo, the int code, then a 1/0 presence flag then Bundle. Transaction code 1 means
 * onSuccess and 2 means onFailure, so proxy and stub must keep these codes and this field order in
 * step.
 */
package payment;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StatusListener extends IInterface {

    abstract class StatusListenerStub extends Binder implements StatusListener {

        /**
         * asInterface uses this when the binder is not a local StatusListener; each call blocks
         * until the remote side replies.
         */
        private static class StatusListenerProxy implements StatusListener {

            private IBinder remote;

            StatusListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onFailure(PartnerInfo partnerInfo, int i, Bundle bundle) {
                // Both parcels come from the shared pool and are recycled in finally, whether or
                // not the call succeeds.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
                    // A leading 1 tells the reader that a PartnerInfo follows; 0 stands for null,
                    // and no object is written.
                    if (partnerInfo != null) {
                        data.writeInt(1);
                        partnerInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(i);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 2 selects onFailure on the stub; flag 0 makes the call synchronous, so
                    // it waits for the reply.
                    this.remote.transact(2, data, reply, 0);
                    // Rethrows an exception that the remote onTransact wrote into the reply, if
                    // there is one.
                    reply.readException();
                } catch (RemoteException e) {
                    // The interface methods do not declare RemoteException, so it is wrapped in an
                    // unchecked exception.
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onSuccess(PartnerInfo partnerInfo, int i, Bundle bundle) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
                    if (partnerInfo != null) {
                        data.writeInt(1);
                        partnerInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(i);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 1 selects onSuccess; otherwise the body is identical to onFailure.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public StatusListenerStub() {
            attachInterface(this, "com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
        }

        /**
         * Returns null for a null binder, the local object when the descriptor resolves to a
         * StatusListener in this process, and a new proxy otherwise.
         */
        public static StatusListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof StatusListener)) {
                return new StatusListenerProxy(iBinder);
            }
            return (StatusListener) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 goes to onSuccess below, code 2 to onFailure, INTERFACE_TRANSACTION
            // (1598968902) replies with the descriptor, and any other code goes to Binder's
            // default.
            if (i != 1) {
                if (i != 2) {
                    if (i != 1598968902) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    parcel2.writeString("com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
                    return true;
                }
                // enforceInterface checks the token written by the proxy; the reads must follow
                // the proxy's write order, or fields shift.
                parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
                PartnerInfo partnerInfo;
                if (parcel.readInt() != 0) {
                    partnerInfo = PartnerInfo.CREATOR.createFromParcel(parcel);
                } else {
                    partnerInfo = null;
                }
                int readInt = parcel.readInt();
                Bundle bundle = null;
                if (parcel.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                }
                onFailure(partnerInfo, readInt, bundle);
                // Writing no exception lets the proxy's readException return normally.
                parcel2.writeNoException();
                return true;
            }
            parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
            PartnerInfo partnerInfo2;
            if (parcel.readInt() != 0) {
                partnerInfo2 = PartnerInfo.CREATOR.createFromParcel(parcel);
            } else {
                partnerInfo2 = null;
            }
            int readInt2 = parcel.readInt();
            Bundle bundle2 = null;
            if (parcel.readInt() != 0) {
                bundle2 = Bundle.CREATOR.createFromParcel(parcel);
            }
            onSuccess(partnerInfo2, readInt2, bundle2);
            parcel2.writeNoException();
            return true;
        }
    }

    void onFailure(PartnerInfo partnerInfo, int i, Bundle bundle);

    void onSuccess(PartnerInfo partnerInfo, int i, Bundle bundle);
}
