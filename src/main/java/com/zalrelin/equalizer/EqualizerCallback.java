package com.zalrelin.equalizer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface a client hands to IEqualizerService.registerCallback. It declares no call of
 * its own; only its binder crosses the process boundary.
 */
public interface EqualizerCallback extends IInterface
{

	/** Local-side IPC implementation stub class. */
	public abstract static class Stub extends Binder implements EqualizerCallback
	{
		/**
		 * Client-side view of a callback living in another process.
		 */
		private static class Proxy implements EqualizerCallback
		{
			private IBinder remote;

			Proxy(IBinder iBinder)
			{
				remote = iBinder;
			}

			@Override
			public IBinder asBinder()
			{
				return remote;
			}
		}

		public Stub()
		{
			attachInterface(this, "com.zalrelin.equalizer.EqualizerCallback");
		}

		/**
		 * Returns null for a null binder, the callback itself for a binder in this process, and
		 * a Proxy for any other binder.
		 */
		public static EqualizerCallback asInterface(IBinder iBinder)
		{
			if (iBinder == null)
				return null;
			IInterface localInterface = iBinder.queryLocalInterface("com.zalrelin.equalizer.EqualizerCallback");
			if ((localInterface != null) && (localInterface instanceof EqualizerCallback))
				return (EqualizerCallback) localInterface;
			return new Proxy(iBinder);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}
	}
}
