/*
 * Carries a web page's command to another process. The Proxy parcels the command, its argument map
 * and a callback binder, and the Stub's onTransact reads them back in that order and calls
 * handleWebAction. Because the callback travels as a binder, the receiver can answer through
 * IMainToWeb into the caller's process.
 */
package com.altemex.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * The web page's channel to the main process, in the form the AIDL tool gives
 * (written out by hand: the build runs no AIDL compiler).
 */
public interface IWebToMain extends IInterface {

  void handleWebAction(String command, Map args, IMainToWeb callback) throws RemoteException;

  abstract class Stub extends Binder implements IWebToMain {
    private static final String DESCRIPTOR = "com.altemex.webview.IWebToMain";
    static final int TRANSACTION_handleWebAction = IBinder.FIRST_CALL_TRANSACTION;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IWebToMain asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      // Same-process callers get the Stub itself and skip parceling.
      IInterface local = obj.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IWebToMain) {
        return (IWebToMain) local;
      }
      return new Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != TRANSACTION_handleWebAction) {
        return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface(DESCRIPTOR);
      String command = data.readString();
      // The map is read with the Stub's class loader so that custom value classes resolve.
      Map args = data.readHashMap(getClass().getClassLoader());
      // A null binder, written when no callback was given, comes back as a null callback.
      IMainToWeb callback = IMainToWeb.Stub.asInterface(data.readStrongBinder());
      handleWebAction(command, args, callback);
      reply.writeNoException();
      return true;
    }

    private static class Proxy implements IWebToMain {
      private final IBinder mRemote;

      Proxy(IBinder remote) {
        mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return mRemote;
      }

      @Override
      public void handleWebAction(String command, Map args, IMainToWeb callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(command);
          data.writeMap(args);
          // Sending the callback's binder rather than the object lets the receiver call back
          // across processes; that call lands in the Stub that made it.
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          // Flag 0 blocks until handleWebAction returns on the other side, and readException
          // rethrows whatever that side wrote.
          mRemote.transact(TRANSACTION_handleWebAction, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
