package com.zalrelin.music.equalizer.booster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import com.zalrelin.equalizer.EqualizerService;
import com.zalrelin.equalizer.IEqualizerService;
import com.zalrelin.music.equalizer.booster.view.KnobScaleView;
import com.zalrelin.music.equalizer.booster.view.KnobScaleViewBig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app as it starts: MainActivity, launched under Robolectric, binds the real EqualizerService.
 * `mvn -B test -Dtest=MainActivityTest` runs this start and each job of the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private IEqualizerService eq;
    private MainActivity activity;

    @Before
    public void start() throws RemoteException {
        Application app = RuntimeEnvironment.getApplication();
        EqualizerService service = Robolectric.buildService(EqualizerService.class).create().get();
        IBinder binder = service.onBind(new Intent(app, EqualizerService.class));
        eq = IEqualizerService.Stub.asInterface(binder);
        // The device's effects as they stand before the screen opens.
        for (int band = 0; band < 5; band++) {
            eq.setBandLevel(band, 0);
        }
        eq.setBandLevel(2, -300);
        eq.setVirtualizerStrength(400);
        eq.setLoudnessGain(500);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, EqualizerService.class), binder);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SeekBar seekBar(int id) {
        return activity.findViewById(id);
    }

    private ListView presets() {
        return activity.findViewById(R.id.presets);
    }

    /** Drags a knob 90 degrees clockwise: from 10 to 100 degrees clockwise from the right. */
    private void turnQuarter(View knob) {
        float[] degrees = {10, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            double radians = Math.toRadians(degrees[i]);
            float r = knob.getWidth() / 3f;
            knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], knob.getWidth() / 2f + r * (float) Math.cos(radians),
                    knob.getHeight() / 2f + r * (float) Math.sin(radians), 0));
        }
    }

    private void savePreset(String name) {
        ((EditText) activity.findViewById(R.id.preset_name)).setText(name);
        activity.findViewById(R.id.save).performClick();
    }

    @Test
    public void startShowsTheServiceValuesOnSlidersAndKnobs() {
        assertEquals(15, seekBar(R.id.seekBar0).getProgress());
        assertEquals(12, seekBar(R.id.seekBar2).getProgress());
        assertEquals(6, ((KnobScaleView) activity.findViewById(R.id.knob)).getVolume());
        assertEquals(5, ((KnobScaleViewBig) activity.findViewById(R.id.knob_big)).getVolume());
        assertEquals(0, presets().getCount());
    }

    @Test
    public void turningTheKnobSetsTheVirtualizerStrength() throws RemoteException {
        // 6 * 16 + 90 degrees rounds to 12 of 15.
        turnQuarter(activity.findViewById(R.id.knob));

        assertEquals(12 * 1000 / 15, eq.getVirtualizerStrength());
    }

    @Test
    public void turningTheBigKnobSetsTheLoudnessGain() throws RemoteException {
        // 5 * 16 + 90 degrees rounds to 11.
        turnQuarter(activity.findViewById(R.id.knob_big));

        assertEquals(1100, eq.getLoudnessGain());
    }

    @Test
    public void movingASliderSetsItsBandLevel() throws RemoteException {
        SeekBar seekBar = seekBar(R.id.seekBar3);
        seekBar.setProgress(20);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 20, true);

        assertEquals(500, eq.getBandLevel(3));
    }

    @Test
    public void aSavedPresetIsListedAndTappingItLoadsIt() throws RemoteException {
        seekBar(R.id.seekBar0).setProgress(30);
        seekBar(R.id.seekBar4).setProgress(3);
        savePreset("Rock");
        seekBar(R.id.seekBar0).setProgress(15);
        seekBar(R.id.seekBar4).setProgress(15);

        assertEquals("Rock", presets().getItemAtPosition(0));
        presets().performItemClick(null, 0, 0);

        assertEquals(30, seekBar(R.id.seekBar0).getProgress());
        assertEquals(3, seekBar(R.id.seekBar4).getProgress());
        int[] levels = {1500, 0, -300, 0, -1200};
        for (int band = 0; band < levels.length; band++) {
            assertEquals(levels[band], eq.getBandLevel(band));
        }
    }

    @Test
    public void aSecondSaveUnderAStoredNameIsRefusedWithAToast() {
        savePreset("Rock");
        seekBar(R.id.seekBar1).setProgress(0);

        savePreset("Rock");

        assertEquals(activity.getString(R.string.preset_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(1, presets().getCount());
    }
}
