/*
 * Client side of a Binder interface with four calls that take strings or byte arrays and return a
 * boolean or bytes. asInterface returns the local object when one is attached to the binder under
 * the descriptor, and otherwise wraps the binder in BankServiceProxy. Each proxy method writes the
 * interface token and its arguments into a Parcel, makes a blocking transact call with a fixed
 * code, rethrows any exception the remote side wrote back, then reads the result. Both Parcels are
 * recycled in finally.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBankService extends IInterface {
  boolean hasFeature(String feature) throws RemoteException;

  boolean isReady() throws RemoteException;

  byte[] encryptData(byte[] data) throws RemoteException;

  byte[] signData(byte[] data, String signType) throws RemoteException;

  public static abstract class BankServiceStub extends Binder
      implements IBankService {
    /**
     * A null binder yields null; queryLocalInterface only finds an object attached under this
     * exact descriptor string, and otherwise a proxy is made.
     */
    public static IBankService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface iface = binder
          .queryLocalInterface("cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank");
      if (iface != null && iface instanceof IBankService) {
        return (IBankService) iface;
      }
      return new BankServiceProxy(binder);
    }

    public static final class BankServiceProxy implements IBankService {
      public IBinder remote;

      public BankServiceProxy(IBinder binder) {
        this.remote = binder;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public boolean isReady() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(
              "cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank");
          // Transaction codes (4 here, 2, 7 and 8 below) and the order of written values must
          // match what the service reads; flag 0 makes the call two-way, blocking until the reply
          // arrives.
          remote.transact(4, data, reply, 0);
          // readException must come first: it rethrows an exception recorded by the remote side
          // before any result is read.
          reply.readException();
          // The reply carries an int, and any nonzero value means true.
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public byte[] encryptData(byte[] data) throws RemoteException {
        Parcel send = Parcel.obtain();
        Parcel recv = Parcel.obtain();
        try {
          send.writeInterfaceToken(
              "cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank");
          send.writeByteArray(data);
          remote.transact(2, send, recv, 0);
          recv.readException();
          // createByteArray returns the array written in the reply, which may be null.
          return recv.createByteArray();
        } finally {
          recv.recycle();
          send.recycle();
        }
      }

      @Override
      public byte[] signData(byte[] data, String signType)
          throws RemoteException {
        Parcel send = Parcel.obtain();
        Parcel recv = Parcel.obtain();
        try {
          send.writeInterfaceToken(
              "cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank");
          send.writeByteArray(data);
          send.writeString(signType);
          remote.transact(7, send, recv, 0);
          recv.readException();
          return recv.createByteArray();
        } finally {
          recv.recycle();
          send.recycle();
        }
      }

      @Override
      public boolean hasFeature(String feature) throws RemoteException {
        Parcel send = Parcel.obtain();
        Parcel recv = Parcel.obtain();
        try {
          send.writeInterfaceToken(
              "cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank");
          send.writeString(feature);
          remote.transact(8, send, recv, 0);
          recv.readException();
          return recv.readInt() != 0;
        } finally {
          recv.recycle();
          send.recycle();
        }
      }
    }
  }
}
