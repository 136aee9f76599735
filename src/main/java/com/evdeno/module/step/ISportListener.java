/*
 * Binder callback through which a sport service pushes SportData changes to a listener that may
 * live in another process. The Proxy writes a presence flag and the parceled data under a single
 * transaction code, and Stub.onTransact reads them back into onSportDataChange.
 */
package com.evdeno.module.step;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.evdeno.component.module.data.SportData;

/**
 * Binder callback receiving each change of the running sport session's data.
 */
public interface ISportListener extends IInterface {
    void onSportDataChange(SportData sportData) throws RemoteException;

    public static abstract class Stub extends Binder implements ISportListener {
        private static final String DESCRIPTOR = "com.evdeno.module.step.ISportListener";
        /**
         * The only call code: the Proxy sends it, onTransact accepts it, and any other code goes
         * to Binder's default handling.
         */
        static final int TRANSACTION_onSportDataChange = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISportListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // A listener in the same process is returned as itself, so data reaches it without
            // parceling; otherwise a Proxy is built around the binder.
            return local instanceof ISportListener ? (ISportListener) local : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_onSportDataChange) {
                data.enforceInterface(DESCRIPTOR);
                // A 0 flag means the sender passed null, and onSportDataChange then receives null.
                SportData sportData = data.readInt() != 0 ? SportData.CREATOR.createFromParcel(data) : null;
                this.onSportDataChange(sportData);
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISportListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onSportDataChange(SportData sportData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the 1/0 presence flag that the Stub reads before it decides whether
                    // to build a SportData.
                    if (sportData != null) {
                        data.writeInt(1);
                        sportData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // With flags 0 the call is synchronous, so the sending service waits until the
                    // listener's onSportDataChange returns.
                    mRemote.transact(TRANSACTION_onSportDataChange, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
