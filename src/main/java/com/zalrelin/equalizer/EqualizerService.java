package com.zalrelin.equalizer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers IEqualizerService with effects on the global output mix (audio session 0), and keeps a
 * notification whose switch turns the equalizer on or off and whose close button stops the service.
 */
public class EqualizerService extends Service
{
	static final String ACTION_SWITCH = "com.zalrelin.equalizer.action.SWITCH";
	static final String ACTION_CLOSE = "com.zalrelin.equalizer.action.CLOSE";
	private static final String CHANNEL_ID = "equalizer";
	private static final int NOTIFICATION_ID = 1;

	Equalizer equalizer;
	BassBoost bassBoost;
	Virtualizer virtualizer;
	LoudnessEnhancer loudnessEnhancer;
	PresetReverb presetReverb;
	final RemoteCallbackList<EqualizerCallback> callbacks = new RemoteCallbackList<>();
	/** No Android effect holds reverb strength or balance, so the service keeps them. */
	private volatile int reverbStrength;
	private volatile int balance;
	private NotificationManager notificationManager;

	private final IEqualizerService.Stub binder = new IEqualizerService.Stub()
	{
		@Override
		public void setEnabled(boolean flag)
		{
			equalizer.setEnabled(flag);
			showNotification();
		}

		@Override
		public int getPresetCount()
		{
			return equalizer.getNumberOfPresets();
		}

		@Override
		public List<String> getPresetNames()
		{
			List<String> names = new ArrayList<>();
			for (short i = 0; i < equalizer.getNumberOfPresets(); i++)
			{
				names.add(equalizer.getPresetName(i));
			}
			return names;
		}

		@Override
		public int getPreset()
		{
			return equalizer.getCurrentPreset();
		}

		@Override
		public void setPreset(int i)
		{
			equalizer.usePreset((short) i);
		}

		@Override
		public int getBandCount()
		{
			return equalizer.getNumberOfBands();
		}

		/** Each band's centre frequency in Hz, such as "60Hz"; the effect gives milliHertz. */
		@Override
		public List<String> getBandFrequencies()
		{
			List<String> frequencies = new ArrayList<>();
			for (short band = 0; band < equalizer.getNumberOfBands(); band++)
			{
				frequencies.add(equalizer.getCenterFreq(band) / 1000 + "Hz");
			}
			return frequencies;
		}

		@Override
		public int getBandLevel(int i)
		{
			return equalizer.getBandLevel((short) i);
		}

		@Override
		public void setBandLevel(int i, int j)
		{
			equalizer.setBandLevel((short) i, (short) j);
		}

		/** The level of the band holding freq Hz; Android's Equalizer has no Q, so q changes nothing. */
		@Override
		public int getBandLevelForFrequency(int freq, int q)
		{
			return equalizer.getBandLevel(equalizer.getBand(freq * 1000));
		}

		@Override
		public void setBassBoostEnabled(boolean flag)
		{
			bassBoost.setEnabled(flag);
		}

		@Override
		public int getBassBoostStrength()
		{
			return bassBoost.getRoundedStrength();
		}

		@Override
		public void setVirtualizerEnabled(boolean flag)
		{
			virtualizer.setEnabled(flag);
		}

		@Override
		public int getVirtualizerStrength()
		{
			return virtualizer.getRoundedStrength();
		}

		@Override
		public void setVirtualizerStrength(int i)
		{
			virtualizer.setStrength((short) i);
		}

		@Override
		public void setLoudnessEnabled(boolean flag)
		{
			loudnessEnhancer.setEnabled(flag);
		}

		/** Target gain in millibels. */
		@Override
		public int getLoudnessGain()
		{
			return (int) loudnessEnhancer.getTargetGain();
		}

		@Override
		public void setLoudnessGain(int i)
		{
			loudnessEnhancer.setTargetGain(i);
		}

		@Override
		public int getReverbPreset()
		{
			return presetReverb.getPreset();
		}

		@Override
		public void setReverbPreset(int i)
		{
			presetReverb.setPreset((short) i);
		}

		@Override
		public int getReverbStrength()
		{
			return reverbStrength;
		}

		@Override
		public void setReverbStrength(int i)
		{
			reverbStrength = i;
		}

		@Override
		public int getBalance()
		{
			return balance;
		}

		@Override
		public void setBalance(int i)
		{
			balance = i;
		}

		@Override
		public boolean isPlaying()
		{
			return getSystemService(AudioManager.class).isMusicActive();
		}

		@Override
		public void registerCallback(EqualizerCallback equalizercallback)
		{
			if (equalizercallback != null)
				callbacks.register(equalizercallback);
		}

		@Override
		public void unregisterCallback(EqualizerCallback equalizercallback)
		{
			if (equalizercallback != null)
				callbacks.unregister(equalizercallback);
		}
	};

	@Override
	public void onCreate()
	{
		super.onCreate();
		equalizer = new Equalizer(0, 0);
		bassBoost = new BassBoost(0, 0);
		virtualizer = new Virtualizer(0, 0);
		loudnessEnhancer = new LoudnessEnhancer(0);
		presetReverb = new PresetReverb(0, 0);
		notificationManager = getSystemService(NotificationManager.class);
		notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
				getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW));
		showNotification();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}

	/**
	 * Handles the notification's taps: the switch turns the equalizer on or off, close takes the
	 * notification down and stops the service.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		String action = intent == null ? null : intent.getAction();
		if (ACTION_SWITCH.equals(action))
		{
			equalizer.setEnabled(!equalizer.getEnabled());
			showNotification();
		}
		else if (ACTION_CLOSE.equals(action))
		{
			notificationManager.cancel(NOTIFICATION_ID);
			stopSelf();
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy()
	{
		notificationManager.cancel(NOTIFICATION_ID);
		callbacks.kill();
		equalizer.release();
		bassBoost.release();
		virtualizer.release();
		loudnessEnhancer.release();
		presetReverb.release();
		super.onDestroy();
	}

	private void showNotification()
	{
		RemoteViews views = new RemoteViews(getPackageName(), Resources.Layout.notification);
		views.setImageViewResource(Resources.Id.icon, Resources.Drawable.ic_launcher);
		views.setTextViewText(Resources.Id.notification_context, getApplicationInfo().loadLabel(getPackageManager()));
		views.setImageViewResource(Resources.Id.eq_switch, equalizer.getEnabled()
				? Resources.Drawable.desktop_1and1_button01_on : Resources.Drawable.desktop_1and1_button01_off);
		views.setOnClickPendingIntent(Resources.Id.eq_switch, serviceIntent(ACTION_SWITCH));
		views.setImageViewResource(Resources.Id.close, Resources.Drawable.noti_close_btn);
		views.setOnClickPendingIntent(Resources.Id.close, serviceIntent(ACTION_CLOSE));
		Notification notification = new Notification.Builder(this, CHANNEL_ID)
				.setSmallIcon(Resources.Drawable.state_notify)
				.setCustomContentView(views)
				.build();
		notificationManager.notify(NOTIFICATION_ID, notification);
	}

	private PendingIntent serviceIntent(String action)
	{
		Intent intent = new Intent(this, EqualizerService.class).setAction(action);
		return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
	}
}
