/*
 * Defines a Binder remote-call contract for an equalizer service (presets, band levels, bass
 * boost, virtualizer, reverb, loudness, balance, playback state and callback registration) and the
 * two halves that carry it across processes. A client turns an IBinder into this interface through
 * Stub.asInterface, getting either the in-process object itself or a Proxy that packs each call
 * into a Parcel with a numeric transaction code. On the service side, a concrete subclass of Stub
 * receives those transactions in onTransact, unpacks the arguments in the same order, calls its
 * own implementation and writes the reply. Proxy and onTransact must agree on the descriptor
 * string, the code of each method and the order of every argument and result.
 */
package com.zalrelin.equalizer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Declares 27 methods; each is bound to its own transaction code from 1 to 27, and the same code
 * is used by the Proxy method and the matching onTransact case.
 */
public interface IEqualizerService extends IInterface
{

	/** Local-side IPC implementation stub class. */
	public abstract static class Stub extends Binder implements IEqualizerService
	{
		private static class Proxy implements IEqualizerService
		{
			/**
			 * Binder of the remote service; every call goes through it, and asBinder returns it so
			 * the proxy can itself be passed on in a Parcel.
			 */
			private IBinder remote;

			Proxy(IBinder iBinder)
			{
				remote = iBinder;
			}

			/**
			 * Returns the wrapped remote binder rather than this object, because the proxy has no
			 * Binder of its own.
			 */
			@Override
			public IBinder asBinder()
			{
				return remote;
			}

			/**
			 * Same pattern as every proxy method: two pooled parcels, interface token first, then
			 * arguments, a transact with flags 0 so the caller waits for the reply, then
			 * readException before reading any result.
			 */
			@Override
			public int getBalance()
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				// parcel carries the request and parcel1 receives the reply; both come from the
				// Parcel pool and are handed back in the finally block.
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s = "com.zalrelin.equalizer.IEqualizerService";
					IBinder ibinder = remote;
					// The token must equal the descriptor that onTransact passes to
					// enforceInterface, or the service side rejects the call.
					parcel.writeInterfaceToken(s);
					// Code 14 selects the getBalance case in onTransact; changing it on one side
					// only would run a different method.
					ibinder.transact(0xe, parcel, parcel1, 0);
					// Rethrows an exception the service wrote into the reply; on success the
					// service wrote writeNoException, so this consumes that header and leaves the
					// int result next.
					parcel1.readException();
					return parcel1.readInt();
				}
				finally
				{
					// Recycling happens in finally so both parcels return to the pool even when
					// transact or readException throws.
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public int getBandCount() throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String interfaceToken = "com.zalrelin.equalizer.IEqualizerService";
					int i = 0xf;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(interfaceToken);
					ibinder.transact(i, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readInt();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * The reply holds a string list written with writeStringList; createStringArrayList
			 * reads it back and yields null if the service sent a null list.
			 */
			@Override
			public List<String> getBandFrequencies()
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String interfaceToken = "com.zalrelin.equalizer.IEqualizerService";
					int i = 0x14;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(interfaceToken);
					ibinder.transact(i, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.createStringArrayList();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * The band index is sent as the only argument, after the token; case 4 reads it back
			 * with a single readInt.
			 */
			@Override
			public int getBandLevel(int i)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					IBinder ibinder = remote;
					int j = 4;
					String s = "com.zalrelin.equalizer.IEqualizerService";
					parcel.writeInterfaceToken(s);
					parcel.writeInt(i);
					ibinder.transact(j, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readInt();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * Arguments go in the order freq then q, and case 24 reads them in that same order;
			 * swapping either side would exchange the two values.
			 */
			@Override
			public int getBandLevelForFrequency(int freq, int q)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					IBinder ibinder = remote;
					int i = 0x18;
					String s = "com.zalrelin.equalizer.IEqualizerService";
					parcel.writeInterfaceToken(s);
					parcel.writeInt(freq);
					parcel.writeInt(q);
					ibinder.transact(i, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readInt();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public int getBassBoostStrength()
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					IBinder ibinder = remote;
					String s = "com.zalrelin.equalizer.IEqualizerService";
					parcel.writeInterfaceToken(s);
					ibinder.transact(6, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readInt();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public int getLoudnessGain()
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				String s;
				int i;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					s = "com.zalrelin.equalizer.IEqualizerService";
					i = 9;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					ibinder.transact(i, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readInt();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public int getPreset()
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s = "com.zalrelin.equalizer.IEqualizerService";
					int i = 1;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					ibinder.transact(i, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readInt();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public int getPresetCount()
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				String s;
				int i;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					s = "com.zalrelin.equalizer.IEqualizerService";
					i = 0x11;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					ibinder.transact(i, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readInt();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public List<String> getPresetNames()
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String interfaceToken = "com.zalrelin.equalizer.IEqualizerService";
					int i = 0x13;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(interfaceToken);
					ibinder.transact(i, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.createStringArrayList();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public int getReverbPreset()
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				String s;
				int i;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					s = "com.zalrelin.equalizer.IEqualizerService";
					i = 0xb;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					ibinder.transact(i, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readInt();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public int getReverbStrength()
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				String s;
				int i;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					s = "com.zalrelin.equalizer.IEqualizerService";
					i = 0xc;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					ibinder.transact(i, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readInt();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public int getVirtualizerStrength()
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				String s;
				int i;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					s = "com.zalrelin.equalizer.IEqualizerService";
					i = 8;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					ibinder.transact(i, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readInt();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * The service sends the boolean as an int (1 for true, 0 for false); this side treats
			 * any non-zero value as true.
			 */
			@Override
			public boolean isPlaying()
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					IBinder ibinder = remote;
					String s = "com.zalrelin.equalizer.IEqualizerService";
					parcel.writeInterfaceToken(s);
					ibinder.transact(0x12, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readInt() != 0;
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * The callback travels as a binder object, so the service can call back into this
			 * process through it.
			 */
			@Override
			public void registerCallback(EqualizerCallback equalizerCallback)
				throws RemoteException
			{
				IBinder ibinder;
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s = "com.zalrelin.equalizer.IEqualizerService";
					int i = 0x19;
					parcel.writeInterfaceToken(s);
					// A null callback is sent as a null binder rather than skipped, so the service
					// still reads one binder field from the request.
					ibinder = null;
					if(equalizerCallback != null)
					{
						ibinder = equalizerCallback.asBinder();
					}
					parcel.writeStrongBinder(ibinder);
					remote.transact(i, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * Sends the balance as a single int under code 22 and reads nothing from the reply but
			 * the exception header.
			 */
			@Override
			public void setBalance(int balance)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					parcel.writeInterfaceToken("com.zalrelin.equalizer.IEqualizerService");
					parcel.writeInt(balance);
					remote.transact(0x16, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * band is written before level; case 3 reads the first int as the band and the second
			 * as the level.
			 */
			@Override
			public void setBandLevel(int band, int level)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s = "com.zalrelin.equalizer.IEqualizerService";
					int i = 3;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					parcel.writeInt(band);
					parcel.writeInt(level);
					ibinder.transact(i, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public void setBassBoostEnabled(boolean flag)
					throws RemoteException {
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try {
					String s;
					s = "com.zalrelin.equalizer.IEqualizerService";
					int j;
					parcel.writeInterfaceToken(s);
					// Parcel has no direct boolean field here, so the flag is encoded as 1 or 0
					// and decoded with != 0 in case 7.
					parcel.writeInt(flag ? 1 : 0);
					j = 7;
					remote.transact(j, parcel, parcel1, 0);
					parcel1.readException();
				} finally {
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * Code 5, with the flag encoded as 1 or 0 like the other boolean setters.
			 */
			@Override
			public void setEnabled(boolean flag)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s;
					s = "com.zalrelin.equalizer.IEqualizerService";
					int j;
					parcel.writeInterfaceToken(s);
					parcel.writeInt(flag ? 1 : 0);
					j = 5;
					remote.transact(j, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * Code 27, the highest code in use; its case reads the flag back with != 0.
			 */
			@Override
			public void setLoudnessEnabled(boolean flag)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s;
					s = "com.zalrelin.equalizer.IEqualizerService";
					int j;
					parcel.writeInterfaceToken(s);
					parcel.writeInt(flag ? 1 : 0);
					j = 0x1b;
					remote.transact(j, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * Code 13 carries the gain as one int; the reply holds only the exception header.
			 */
			@Override
			public void setLoudnessGain(int i)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s = "com.zalrelin.equalizer.IEqualizerService";
					int j = 0xd;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					parcel.writeInt(i);
					ibinder.transact(j, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * Code 2; the preset value is passed through as an int without checks on this side.
			 */
			@Override
			public void setPreset(int i)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s = "com.zalrelin.equalizer.IEqualizerService";
					int j = 2;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					parcel.writeInt(i);
					ibinder.transact(j, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * Code 16 sends the reverb preset as one int.
			 */
			@Override
			public void setReverbPreset(int i)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s = "com.zalrelin.equalizer.IEqualizerService";
					int j = 0x10;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					parcel.writeInt(i);
					ibinder.transact(j, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * Code 21 sends the reverb strength as one int.
			 */
			@Override
			public void setReverbStrength(int i)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s = "com.zalrelin.equalizer.IEqualizerService";
					int j = 0x15;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					parcel.writeInt(i);
					ibinder.transact(j, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * Code 23, flag encoded as 1 or 0.
			 */
			@Override
			public void setVirtualizerEnabled(boolean flag)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s;
					s = "com.zalrelin.equalizer.IEqualizerService";
					int j;
					parcel.writeInterfaceToken(s);
					parcel.writeInt(flag ? 1 : 0);
					j = 0x17;
					remote.transact(j, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * Code 10 sends the virtualizer strength as one int.
			 */
			@Override
			public void setVirtualizerStrength(int i)
				throws RemoteException
			{
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s = "com.zalrelin.equalizer.IEqualizerService";
					int j = 0xa;
					IBinder ibinder = remote;
					parcel.writeInterfaceToken(s);
					parcel.writeInt(i);
					ibinder.transact(j, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			/**
			 * Mirrors registerCallback but with code 26; the same binder must be sent so the
			 * service can match it against the one it registered.
			 */
			@Override
			public void unregisterCallback(EqualizerCallback equalizerCallback)
				throws RemoteException
			{
				IBinder ibinder;
				Parcel parcel;
				Parcel parcel1;
				parcel = Parcel.obtain();
				parcel1 = Parcel.obtain();
				try
				{
					String s = "com.zalrelin.equalizer.IEqualizerService";
					int i = 0x1a;
					parcel.writeInterfaceToken(s);
					ibinder = null;
					if(equalizerCallback != null)
					{
						ibinder = equalizerCallback.asBinder();
					}
					parcel.writeStrongBinder(ibinder);
					remote.transact(i, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

		}

		/**
		 * Registering this object under the descriptor lets queryLocalInterface on this binder
		 * return it, which is what lets asInterface skip the Proxy in the same process.
		 */
		public Stub()
		{
			attachInterface(this, "com.zalrelin.equalizer.IEqualizerService");
		}

		/**
		 * Converts a binder received from the system or another process into this interface for
		 * the client.
		 */
		public static IEqualizerService asInterface(IBinder binder) {
			IEqualizerService service;
			// A null binder yields null, so callers must check the result before use.
			if (binder == null)
				service = null;
			else {
				// Returns non-null only when the binder is a Stub living in this process, because
				// only then did the constructor attach it under this descriptor.
				IInterface localInterface = binder
						.queryLocalInterface("com.zalrelin.equalizer.IEqualizerService");
				// Local objects are used directly, so calls run as plain method calls with no
				// parceling; any other binder is wrapped in a new Proxy that goes through
				// transact.
				if ((localInterface != null)
						&& (localInterface instanceof IEqualizerService)) {
					service = (IEqualizerService) localInterface;
				} else
					service = new Proxy(binder);
			}
			return service;
		}

		/**
		 * The stub is its own Binder, so it can be written into a Parcel as is.
		 */
		@Override
		public IBinder asBinder() {
			return this;
		}

		/**
		 * paramInt1 is the transaction code, paramParcel1 the request and paramParcel2 the reply;
		 * returning true tells the Binder layer the code was handled.
		 */
		@Override
		public boolean onTransact(int paramInt1, Parcel paramParcel1,
				Parcel paramParcel2, int paramInt2) throws RemoteException {
			switch(paramInt1)
			{

			// Codes not listed here go to Binder.onTransact, which handles the framework's own
			// codes and returns false for unknown ones.
			default:
				return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);

			// INTERFACE_TRANSACTION is answered with the bare descriptor and no exception header,
			// because callers of getInterfaceDescriptor read only a string.
			case INTERFACE_TRANSACTION:
			{
				paramParcel2.writeString("com.zalrelin.equalizer.IEqualizerService");
				return true;
			}

			// Code 1 maps to getPreset; the reply gets the no-exception header and then the int,
			// the order in which the Proxy reads them.
			case 1:
			{
				// Every numbered case starts with enforceInterface, which throws if the request
				// token does not match this descriptor.
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int i = getPreset();
				// Must come before the result, since the Proxy calls readException and only then
				// readInt.
				paramParcel2.writeNoException();
				paramParcel2.writeInt(i);
				break;
			}

			case 2:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				// Setter cases read their arguments and write only the no-exception header, so the
				// Proxy reads nothing after readException.
				int j1 = paramParcel1.readInt();
				setPreset(j1);
				paramParcel2.writeNoException();
				break;
			}
			
			
			// Reads band then level, matching the write order in Proxy.setBandLevel.
			case 3:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int k1 = paramParcel1.readInt();
				int l1 = paramParcel1.readInt();
				setBandLevel(k1, l1);
				paramParcel2.writeNoException();
				break;
			}
			
			case 4:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int i2 = paramParcel1.readInt();
				int j2 = getBandLevel(i2);
				paramParcel2.writeNoException();
				paramParcel2.writeInt(j2);
				break;
			}
			
			
			// Any non-zero int enables; for example 1 from the Proxy becomes true and 0 becomes
			// false.
			case 5:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int k2 = paramParcel1.readInt();
				setEnabled(k2 != 0);
				paramParcel2.writeNoException();
				break;
			}
			
			
			case 6:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int l2 = getBassBoostStrength();
				paramParcel2.writeNoException();
				paramParcel2.writeInt(l2);
				break;
			}
			
			
			case 7:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int i3 = paramParcel1.readInt();
				setBassBoostEnabled(i3 != 0);
				paramParcel2.writeNoException();
				break;
			}
			
			
			case 8:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int j3 = getVirtualizerStrength();
				paramParcel2.writeNoException();
				paramParcel2.writeInt(j3);
				break;
			}
			
			
			case 9:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int k3 = getLoudnessGain();
				paramParcel2.writeNoException();
				paramParcel2.writeInt(k3);
				break;
			}
			
			
			case 10:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int l3 = paramParcel1.readInt();
				setVirtualizerStrength(l3);
				paramParcel2.writeNoException();
				break;
			}
			
			case 11:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int i4 = getReverbPreset();
				paramParcel2.writeNoException();
				paramParcel2.writeInt(i4);
				break;
			}
			
			
			case 12:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int j4 = getReverbStrength();
				paramParcel2.writeNoException();
				paramParcel2.writeInt(j4);
				break;
			}
			case 13:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int k4 = paramParcel1.readInt();
				setLoudnessGain(k4);
				paramParcel2.writeNoException();
				break;
			}
			
			case 14:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int l4 = getBalance();
				paramParcel2.writeNoException();
				paramParcel2.writeInt(l4);
				break;
			}
			
			
			case 15:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int i5 = getBandCount();
				paramParcel2.writeNoException();
				paramParcel2.writeInt(i5);
				break;
			}
			
			
			case 16:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int j5 = paramParcel1.readInt();
				setReverbPreset(j5);
				paramParcel2.writeNoException();
				break;
			}
			
			
			case 17:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int k5 = getPresetCount();
				paramParcel2.writeNoException();
				paramParcel2.writeInt(k5);
				break;
			}
			// The boolean result is encoded as 1 or 0, which the Proxy decodes with != 0.
			case 18:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				boolean flag2 = isPlaying();
				paramParcel2.writeNoException();
				paramParcel2.writeInt(flag2 ? 1 : 0);
				break;
			}
			
			
			// The list is written with writeStringList so the Proxy can rebuild it with
			// createStringArrayList.
			case 19:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				List<String> list1 = getPresetNames();
				paramParcel2.writeNoException();
				paramParcel2.writeStringList(list1);
				break;
			}
			
			
			case 20:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				List<String> list = getBandFrequencies();
				paramParcel2.writeNoException();
				paramParcel2.writeStringList(list);
				break;
			}
			
			
			case 21:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int l5 = paramParcel1.readInt();
				setReverbStrength(l5);
				paramParcel2.writeNoException();
				break;
			}
			
			
			case 22:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int i6 = paramParcel1.readInt();
				setBalance(i6);
				paramParcel2.writeNoException();
				break;
			}
			
			
			case 23:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int j6 = paramParcel1.readInt();
				setVirtualizerEnabled(j6 != 0);
				paramParcel2.writeNoException();
				break;
			}
			
			
			// Reads freq then q, the order Proxy.getBandLevelForFrequency writes them, and replies
			// with one int.
			case 24:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int k6 = paramParcel1.readInt();
				int l6 = paramParcel1.readInt();
				int q1 = getBandLevelForFrequency(k6, l6);
				paramParcel2.writeNoException();
				paramParcel2.writeInt(q1);
				break;
			}
			
			
			// The request holds a binder written by the Proxy; EqualizerCallback.Stub.asInterface
			// turns it back into a callback before it is handed to registerCallback.
			case 25:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				EqualizerCallback equalizercallback1 = EqualizerCallback.Stub.asInterface(paramParcel1.readStrongBinder());
				registerCallback(equalizercallback1);
				paramParcel2.writeNoException();
				break;
			}
			
			// Same decoding as case 25 but hands the callback to unregisterCallback.
			case 26:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				EqualizerCallback equalizercallback = EqualizerCallback.Stub.asInterface(paramParcel1.readStrongBinder());
				unregisterCallback(equalizercallback);
				paramParcel2.writeNoException();
				break;
			}
			
			case 27:
			{
				paramParcel1.enforceInterface("com.zalrelin.equalizer.IEqualizerService");
				int r = paramParcel1.readInt();
				setLoudnessEnabled(r != 0);
				paramParcel2.writeNoException();
				break;
			}
			
			}


			// Reached after any numbered case breaks out of the switch, reporting the transaction
			// as handled.
			return true;
		}
	}

	/**
	 * Abstract methods implemented by the service's Stub subclass and by Proxy; each may throw
	 * RemoteException when the call crosses processes.
	 */
	public abstract int getBalance()
				throws RemoteException;
		
		public abstract int getBandCount()
			throws RemoteException;
		
		public abstract List<String> getBandFrequencies()
			throws RemoteException;
		
		public abstract int getBandLevel(int i)
			throws RemoteException;
		
		/**
		 * The first argument is sent as the frequency and the second as q, in that order, by Proxy
		 * and case 24.
		 */
		public abstract int getBandLevelForFrequency(int i, int j)
			throws RemoteException;
		
		public abstract int getBassBoostStrength()
			throws RemoteException;
		
		public abstract int getLoudnessGain()
			throws RemoteException;
		
		public abstract int getPreset()
			throws RemoteException;
		
		public abstract int getPresetCount()
			throws RemoteException;
		
		public abstract List<String> getPresetNames()
			throws RemoteException;
		
		public abstract int getReverbPreset()
			throws RemoteException;
		
		public abstract int getReverbStrength()
			throws RemoteException;
		
		public abstract int getVirtualizerStrength()
			throws RemoteException;
		
		/**
		 * Crosses the process boundary as an int and is turned back into a boolean by the Proxy.
		 */
		public abstract boolean isPlaying()
			throws RemoteException;
		
		/**
		 * The callback is passed as its binder, so the service receives a callback object built
		 * from that binder rather than the caller's own instance.
		 */
		public abstract void registerCallback(EqualizerCallback equalizercallback)
			throws RemoteException;
		
		public abstract void setBalance(int i)
			throws RemoteException;
		
		public abstract void setBandLevel(int i, int j)
			throws RemoteException;
		
		public abstract void setBassBoostEnabled(boolean flag)
			throws RemoteException;
		
		public abstract void setEnabled(boolean flag)
			throws RemoteException;
		
		public abstract void setLoudnessEnabled(boolean flag)
			throws RemoteException;
		
		public abstract void setLoudnessGain(int i)
			throws RemoteException;
		
		public abstract void setPreset(int i)
			throws RemoteException;
		
		public abstract void setReverbPreset(int i)
			throws RemoteException;
		
		public abstract void setReverbStrength(int i)
			throws RemoteException;
		
		public abstract void setVirtualizerEnabled(boolean flag)
			throws RemoteException;
		
		public abstract void setVirtualizerStrength(int i)
			throws RemoteException;
		
		public abstract void unregisterCallback(EqualizerCallback equalizercallback)
			throws RemoteException;
	
}
