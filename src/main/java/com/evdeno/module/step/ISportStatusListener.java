/*
 * Defines a Binder callback channel through which a sport session reports that it was created,
 * paused, continued or finished, or that data was unreasonable, to a listener that may run in
 * another process. A holder of an IBinder gets a listener from Stub.asInterface: the local Stub
 * itself when it lives in the same process, otherwise a Proxy that writes each call into a Parcel
 * tagged with a numeric code and the interface token. On the receiving side Stub.onTransact checks
 * the token, rebuilds any SportData argument and calls the matching abstract method. A
 * process-wide fallback kept in Proxy.sDefaultImpl serves calls the receiver does not handle, and
 * Default supplies empty methods.
 */
package com.evdeno.module.step;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.evdeno.component.module.data.SportData;

/**
 * Every method returns void, but a Proxy call still blocks until the receiver has run it, because
 * transact is called with flags 0 rather than as a one-way call.
 */
public interface ISportStatusListener extends IInterface {
    void onFinishData(SportData sportData) throws RemoteException;

    void onSportContinue() throws RemoteException;

    void onSportCreate() throws RemoteException;

    void onSportDataCreate(SportData sportData) throws RemoteException;

    void onSportPause() throws RemoteException;

    void onUnreasonableData() throws RemoteException;

    /**
     * A concrete listener extends Stub and implements the six callbacks; the Stub is itself the
     * Binder that is handed to the sending side.
     */
    public static abstract class Stub extends Binder implements ISportStatusListener {
        /**
         * Proxy sends these codes and onTransact switches on the same numbers written as literals,
         * so both sides, and any client built against them, must change together.
         */
        static final int TRANSACTION_onFinishData = 4;
        static final int TRANSACTION_onSportContinue = 5;
        static final int TRANSACTION_onSportCreate = 1;
        static final int TRANSACTION_onSportDataCreate = 2;
        static final int TRANSACTION_onSportPause = 6;
        static final int TRANSACTION_onUnreasonableData = 3;
        /**
         * Interface token written at the start of every Parcel and checked by enforceInterface;
         * each literal copy of it in this class must stay identical to the others.
         */
        private static final String DESCRIPTOR = "com.evdeno.module.step.ISportStatusListener";


        public Stub() {
            // Registers this object so that queryLocalInterface on the same Binder returns it,
            // which lets asInterface skip the Parcel round trip within one process.
            this.attachInterface(this, "com.evdeno.module.step.ISportStatusListener" );
        }

        public static ISportStatusListener asInterface(IBinder iBinder) {
            if(iBinder == null) {
                return null;
            }

            // In the process that created the Stub this returns that Stub; for a binder from
            // another process it returns null, and the binder is wrapped in a Proxy.
            IInterface iInterface = iBinder.queryLocalInterface("com.evdeno.module.step.ISportStatusListener" );
            return (iInterface != null && iInterface instanceof ISportStatusListener) ? (ISportStatusListener)iInterface : new Proxy(iBinder);
        }

        /**
         * For a null argument it returns false and stores nothing; once a default is stored, any
         * later call throws, so the fallback can never be replaced.
         */
        public static boolean setDefaultImpl(ISportStatusListener iSportStatusListener) {
            if(Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if(iSportStatusListener != null) {
                Proxy.sDefaultImpl = iSportStatusListener;
                return true;
            } else {
                return false;
            }
        }

        public static ISportStatusListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on a Binder thread of the receiving process; each case must read arguments in
         * exactly the order Proxy wrote them, and writeNoException lets the caller's readException
         * return normally.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is INTERFACE_TRANSACTION: answer with the descriptor
            if(code != 1598968902) {
                switch(code) {
                    case 1:
                        // enforceInterface throws SecurityException when the token in the Parcel
                        // differs, so a Parcel meant for another interface is never dispatched.
                        data.enforceInterface("com.evdeno.module.step.ISportStatusListener");
                        this.onSportCreate();
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface("com.evdeno.module.step.ISportStatusListener");
                        SportData createdData;
                        // Proxy writes 1 before a present SportData and 0 for null, so this flag
                        // is read before any fields; a null argument arrives as a lone 0 and is
                        // delivered as null.
                        if(0 != data.readInt()) {
                            createdData = SportData.CREATOR.createFromParcel(data);
                        } else {
                            createdData = null;
                        }

                        this.onSportDataCreate(createdData);
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("com.evdeno.module.step.ISportStatusListener");
                        this.onUnreasonableData();
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("com.evdeno.module.step.ISportStatusListener");
                        SportData finishData;
                        if(0 != data.readInt()) {
                            finishData = SportData.CREATOR.createFromParcel(data);
                        } else {
                            finishData = null;
                        }

                        this.onFinishData(finishData);
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface("com.evdeno.module.step.ISportStatusListener");
                        this.onSportContinue();
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("com.evdeno.module.step.ISportStatusListener");
                        this.onSportPause();
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes not listed here go to Binder's own handling; a false result there
                        // is what makes the sending Proxy consult the default implementation.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("com.evdeno.module.step.ISportStatusListener");
                return true;
            }
        }

        /**
         * Sending end for a binder from another process: each method obtains Parcels, writes the
         * token and any argument, calls transact with its code and rethrows any exception the
         * receiver recorded in the reply.
         */
        private static class Proxy implements ISportStatusListener{
            /**
             * Process-wide fallback stored by Stub.setDefaultImpl; it sits here but is read
             * through Stub.getDefaultImpl.
             */
            public static ISportStatusListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.evdeno.module.step.ISportStatusListener";
            }

            public void onFinishData(SportData sportData) throws RemoteException {
                // Both Parcels come from a pool and are recycled in finally, so they go back to
                // the pool even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.evdeno.module.step.ISportStatusListener");
                    // Same null-flag encoding that case 4 of onTransact reads: 1 followed by the
                    // fields, or only 0.
                    if(sportData != null) {
                        data.writeInt(1);
                        sportData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // transact returns false when the receiver did not handle code 4; only then,
                    // and only if a default is set, is the call served locally, otherwise
                    // readException rethrows any exception sent back.
                    if(this.mRemote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    // The default receives the caller's own SportData reference, not one rebuilt
                    // from the Parcel.
                    Stub.getDefaultImpl().onFinishData(sportData);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void onSportContinue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.evdeno.module.step.ISportStatusListener");
                    if(this.mRemote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().onSportContinue();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void onSportCreate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.evdeno.module.step.ISportStatusListener");
                    // Same decision as in onFinishData with the condition inverted: the default
                    // runs only when the code went unhandled and a default exists.
                    if(!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSportCreate();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void onSportDataCreate(SportData sportData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.evdeno.module.step.ISportStatusListener");
                    // Encodes the argument the way case 2 of onTransact decodes it.
                    if(sportData != null) {
                        data.writeInt(1);
                        sportData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if(!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSportDataCreate(sportData);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onSportPause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.evdeno.module.step.ISportStatusListener");
                    // Here the fallback branch returns early, so readException runs only when the
                    // receiver handled the code or no default is set.
                    if (!this.mRemote.transact( 6, data, reply, 0 ) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSportPause();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onUnreasonableData() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.evdeno.module.step.ISportStatusListener");
                    if(!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onUnreasonableData();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op listener that can serve as a base class or as the argument to setDefaultImpl; asBinder
     * returns null because no Binder backs it.
     */
    public static class Default implements ISportStatusListener
    {
        @Override
        public void onSportCreate() throws RemoteException
        {
        }

        @Override
        public void onSportDataCreate(SportData sportData) throws RemoteException
        {
        }

        @Override
        public void onUnreasonableData() throws RemoteException
        {
        }

        @Override
        public void onFinishData(SportData sportData) throws RemoteException
        {
        }

        @Override
        public void onSportContinue() throws RemoteException
        {
        }

        @Override
        public void onSportPause() throws RemoteException
        {
        }

        @Override
        public android.os.IBinder asBinder()
        {
            return null;
        }
    }
}
