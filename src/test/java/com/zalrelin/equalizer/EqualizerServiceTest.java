package com.zalrelin.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each job of the service, once through the local Stub as a client in the same process gets it,
 * and once through the Proxy over a binder that is not local, so every call crosses onTransact.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class EqualizerServiceTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> clients() {
        return Arrays.asList(new Object[]{"local"}, new Object[]{"remote"});
    }

    private final boolean remote;
    private EqualizerService service;
    private IEqualizerService eq;

    public EqualizerServiceTest(String client) {
        remote = client.equals("remote");
    }

    @Before
    public void bind() {
        service = Robolectric.buildService(EqualizerService.class).create().get();
        IBinder binder = service.onBind(new Intent(service, EqualizerService.class));
        IBinder remoteBinder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return binder.transact(code, data, reply, flags);
            }
        };
        eq = IEqualizerService.Stub.asInterface(remote ? remoteBinder : binder);
        assertEquals(!remote, eq == binder);
    }

    @Test
    public void onOffAndPresets() throws RemoteException {
        eq.setEnabled(true);
        assertTrue(service.equalizer.getEnabled());
        eq.setEnabled(false);
        assertFalse(service.equalizer.getEnabled());

        assertEquals(service.equalizer.getNumberOfPresets(), eq.getPresetCount());
        assertEquals(Collections.emptyList(), eq.getPresetNames());
        eq.setPreset(3);
        assertEquals(3, eq.getPreset());
    }

    @Test
    public void bands() throws RemoteException {
        int[] centres = {60000, 230000, 910000, 3600000, 14000000};
        for (int band = 0; band < centres.length; band++) {
            service.equalizer.setParameter(new int[]{Equalizer.PARAM_CENTER_FREQ, band}, new int[]{centres[band]});
        }
        service.equalizer.setParameter(new int[]{Equalizer.PARAM_GET_BAND, 910000}, new short[]{2});

        eq.setBandLevel(2, -300);

        assertEquals(5, eq.getBandCount());
        assertEquals(Arrays.asList("60Hz", "230Hz", "910Hz", "3600Hz", "14000Hz"), eq.getBandFrequencies());
        assertEquals(-300, eq.getBandLevel(2));
        assertEquals(-300, eq.getBandLevelForFrequency(910, 7));
    }

    @Test
    public void bassBoost() throws RemoteException {
        eq.setBassBoostEnabled(true);
        assertTrue(service.bassBoost.getEnabled());
        eq.setBassBoostEnabled(false);
        assertFalse(service.bassBoost.getEnabled());

        service.bassBoost.setStrength((short) 600);
        assertEquals(600, eq.getBassBoostStrength());
    }

    @Test
    public void virtualizer() throws RemoteException {
        eq.setVirtualizerEnabled(true);
        assertTrue(service.virtualizer.getEnabled());
        eq.setVirtualizerEnabled(false);
        assertFalse(service.virtualizer.getEnabled());

        eq.setVirtualizerStrength(700);
        assertEquals(700, service.virtualizer.getRoundedStrength());
        assertEquals(700, eq.getVirtualizerStrength());
    }

    @Test
    public void loudness() throws RemoteException {
        eq.setLoudnessEnabled(true);
        assertTrue(service.loudnessEnhancer.getEnabled());
        eq.setLoudnessEnabled(false);
        assertFalse(service.loudnessEnhancer.getEnabled());

        eq.setLoudnessGain(800);
        assertEquals(800f, service.loudnessEnhancer.getTargetGain(), 0f);
        assertEquals(800, eq.getLoudnessGain());
    }

    @Test
    public void reverb() throws RemoteException {
        eq.setReverbPreset(PresetReverb.PRESET_LARGEHALL);
        eq.setReverbStrength(40);

        assertEquals(PresetReverb.PRESET_LARGEHALL, service.presetReverb.getPreset());
        assertEquals(PresetReverb.PRESET_LARGEHALL, eq.getReverbPreset());
        assertEquals(40, eq.getReverbStrength());
    }

    @Test
    public void balance() throws RemoteException {
        eq.setBalance(-20);

        assertEquals(-20, eq.getBalance());
    }

    @Test
    public void playingState() throws RemoteException {
        assertFalse(eq.isPlaying());
        shadowOf(service.getSystemService(AudioManager.class)).setIsMusicActive(true);
        assertTrue(eq.isPlaying());
    }

    @Test
    public void callbacks() throws RemoteException {
        EqualizerCallback callback = new EqualizerCallback.Stub() {};

        eq.registerCallback(callback);
        eq.registerCallback(null);
        assertEquals(1, service.callbacks.getRegisteredCallbackCount());

        eq.unregisterCallback(null);
        eq.unregisterCallback(callback);
        assertEquals(0, service.callbacks.getRegisteredCallbackCount());
    }
}
