/*
 * Carries one call, onResult with a map, across processes. A caller holds a Proxy that parcels the
 * map and sends it as FIRST_CALL_TRANSACTION, and the receiving Stub's onTransact unpacks it and
 * calls its own onResult. The write order in Proxy and the read order in onTransact must stay the
 * same.
 */
package com.altemex.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * The main process's answer to a web page's command, in the form the AIDL tool gives
 * (written out by hand: the build runs no AIDL compiler).
 */
public interface IMainToWeb extends IInterface {

  void onResult(Map response) throws RemoteException;

  abstract class Stub extends Binder implements IMainToWeb {
    private static final String DESCRIPTOR = "com.altemex.webview.IMainToWeb";
    static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IMainToWeb asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      // In the same process the Stub itself is returned, so calls go straight to it with no
      // parceling.
      IInterface local = obj.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IMainToWeb) {
        return (IMainToWeb) local;
      }
      return new Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != TRANSACTION_onResult) {
        return super.onTransact(code, data, reply, flags);
      }
      // Throws SecurityException if the transaction's interface token is not this DESCRIPTOR.
      data.enforceInterface(DESCRIPTOR);
      // The Stub's class loader resolves any Parcelable or custom classes among the map's values.
      onResult(data.readHashMap(getClass().getClassLoader()));
      reply.writeNoException();
      return true;
    }

    private static class Proxy implements IMainToWeb {
      private final IBinder mRemote;

      Proxy(IBinder remote) {
        mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return mRemote;
      }

      @Override
      public void onResult(Map response) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeMap(response);
          // Flag 0 makes the call synchronous: it waits for onTransact to finish, and
          // readException rethrows any exception the other side wrote.
          mRemote.transact(TRANSACTION_onResult, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
