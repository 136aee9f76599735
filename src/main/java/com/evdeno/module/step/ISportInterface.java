/*
 * Binder contract for a sport session service, with the Stub and Proxy pair that carries it
 * between processes. A client passes the service's IBinder to asInterface and gets back either the
 * local object or a Proxy. Each Proxy method writes the interface token and its arguments,
 * transacts with a fixed code, and then reads back any exception and result. Stub.onTransact maps
 * each code back to the abstract method and reads the arguments in the order they were written.
 * Codes run from FIRST_CALL_TRANSACTION + 0 to + 13 and must match on both sides.
 */
package com.evdeno.module.step;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.evdeno.component.module.data.SportData;

/**
 * Binder interface of the sport service: start, pause, continue and stop a session, read its
 * data, feed it heart rate and device events, and register listeners.
 */
public interface ISportInterface extends IInterface {
    /**
     * Both start calls carry an int type and then a long timestamp; the Proxy writes them and the
     * Stub reads them in that order, so the argument order is part of the wire format.
     */
    void startStep(int type, long timeStamp) throws RemoteException;

    void startLocation(int type, long timeStamp) throws RemoteException;

    void continueSport() throws RemoteException;

    void pauseSport() throws RemoteException;

    void stopSport() throws RemoteException;

    void stopUnreasonableSport() throws RemoteException;

    /**
     * May return null; across processes, null is sent as a leading 0 flag in place of a SportData
     * payload.
     */
    SportData getSportData() throws RemoteException;

    void forceForeground() throws RemoteException;

    /**
     * Listeners travel as their binder objects; a null listener goes as a null binder and arrives
     * as null, because asInterface returns null for it.
     */
    void registerSport(ISportListener listener) throws RemoteException;

    void registerSportStatus(ISportStatusListener listener) throws RemoteException;

    void onReceiveHeart(int heart) throws RemoteException;

    void onBindDeviceMac(String mac) throws RemoteException;

    void onRecordDisConnectTime(long timeStamp) throws RemoteException;

    /**
     * Sent back over the wire as an int, 1 for true and 0 for false.
     */
    boolean isRunning() throws RemoteException;

    /**
     * A service extends Stub and implements the methods; the Stub is itself a Binder, so it can be
     * used wherever an IBinder is expected.
     */
    public static abstract class Stub extends Binder implements ISportInterface {
        /**
         * Interface token that every Proxy call writes first and every case below checks with
         * enforceInterface; changing it on one side makes every call fail.
         */
        private static final String DESCRIPTOR = "com.evdeno.module.step.ISportInterface";

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface returns the Stub
            // itself, which lets asInterface skip parceling in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * null gives null, a binder from this process gives the local Stub, and any other binder
         * is wrapped in a Proxy that parcels each call.
         */
        public static ISportInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISportInterface ? (ISportInterface) local : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // In each case the token is checked, the arguments are read in the Proxy's write
            // order, the implementation is called, and a success status is written before any
            // result. The case numbers must match the Proxy's codes one to one.
            switch (code) {
            // Answers descriptor queries with the descriptor string; this case checks no token.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 0:
                // enforceInterface throws SecurityException when the token differs, so a parcel
                // written for another interface cannot reach startStep.
                data.enforceInterface(DESCRIPTOR);
                // The int is read before the long because that is the order the Proxy wrote them;
                // swapping the reads would misparse both values.
                this.startStep(data.readInt(), data.readLong());
                // The status written here is what the Proxy's readException consumes before it
                // reads any result.
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 1:
                data.enforceInterface(DESCRIPTOR);
                this.startLocation(data.readInt(), data.readLong());
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 2:
                data.enforceInterface(DESCRIPTOR);
                this.continueSport();
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 3:
                data.enforceInterface(DESCRIPTOR);
                this.pauseSport();
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 4:
                data.enforceInterface(DESCRIPTOR);
                this.stopSport();
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 5:
                data.enforceInterface(DESCRIPTOR);
                this.stopUnreasonableSport();
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 6:
                data.enforceInterface(DESCRIPTOR);
                SportData result = this.getSportData();
                reply.writeNoException();
                // The 1/0 presence flag comes before the payload; Proxy.getSportData reads it
                // first to decide whether to call SportData.CREATOR.
                if (result != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells SportData's writeToParcel that it is
                    // writing a return value.
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 7:
                data.enforceInterface(DESCRIPTOR);
                this.forceForeground();
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 8:
                data.enforceInterface(DESCRIPTOR);
                // The listener arrives as a binder; asInterface gives the caller's own object when
                // both sit in one process, a Proxy that calls back across processes otherwise, and
                // null for null.
                this.registerSport(ISportListener.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 9:
                data.enforceInterface(DESCRIPTOR);
                this.registerSportStatus(ISportStatusListener.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 10:
                data.enforceInterface(DESCRIPTOR);
                this.onReceiveHeart(data.readInt());
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 11:
                data.enforceInterface(DESCRIPTOR);
                // readString returns null when the Proxy wrote a null MAC.
                this.onBindDeviceMac(data.readString());
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 12:
                data.enforceInterface(DESCRIPTOR);
                this.onRecordDisConnectTime(data.readLong());
                reply.writeNoException();
                return true;
            case IBinder.FIRST_CALL_TRANSACTION + 13:
                data.enforceInterface(DESCRIPTOR);
                boolean running = this.isRunning();
                reply.writeNoException();
                // The boolean goes back as an int; Proxy.isRunning treats any nonzero value as
                // true.
                reply.writeInt(running ? 1 : 0);
                return true;
            default:
                // Codes not listed go to Binder's default handling, which serves the framework's
                // own codes and returns false for the rest.
                return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation used when the service runs in another process; every method
         * blocks on a synchronous transact because its flags are 0.
         */
        private static class Proxy implements ISportInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder and not the Proxy, so passing this interface on sends
                // the service's real binder.
                return mRemote;
            }

            @Override
            public void startStep(int type, long timeStamp) throws RemoteException {
                // Parcels come from the framework's pool and are recycled in the finally block,
                // reply before data, even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeLong(timeStamp);
                    // With flags 0 the call is synchronous: the calling thread waits until the
                    // service's startStep returns.
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 0, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply and consumes the
                    // status header before any result.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startLocation(int type, long timeStamp) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeLong(timeStamp);
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void continueSport() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    // No arguments follow the token; pauseSport, stopSport, stopUnreasonableSport
                    // and forceForeground have the same shape with codes +3, +4, +5 and +7.
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pauseSport() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopSport() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopUnreasonableSport() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SportData getSportData() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 6, data, reply, 0);
                    reply.readException();
                    // Reads the presence flag first: 0 gives null, and any other value lets
                    // SportData.CREATOR read the payload from the rest of the reply.
                    return reply.readInt() != 0 ? SportData.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void forceForeground() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerSport(ISportListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the listener's binder, or a null binder for a null listener; for a
                    // Stub-based listener, that binder is the listener object itself.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 8, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerSportStatus(ISportStatusListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onReceiveHeart(int heart) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(heart);
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 10, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onBindDeviceMac(String mac) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, so a null MAC reaches the service as null.
                    data.writeString(mac);
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 11, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onRecordDisConnectTime(long timeStamp) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(timeStamp);
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 12, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isRunning() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 13, data, reply, 0);
                    reply.readException();
                    // Any nonzero value counts as true, which matches the 1 or 0 that the Stub
                    // writes.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
