/*
 * Checks that both knob views share the same touch rules, running each test once per view. setUp
 * builds the view by reflection in this package and lays it out 200 pixels square. It then
 * attaches one proxy as both its change and click listener, so every callback is logged as "method
 * value". Helpers send a down, moves and an up on a 60-pixel circle around the view's centre, and
 * each test compares the logged callbacks and the final volume.
 */
package com.zalrelin.music.equalizer.booster.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.zalrelin.music.equalizer.booster.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The touch rules both knob views share, each view driven with MotionEvents around its centre.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class KnobViewsTest {

    /**
     * Each row gives a view's class name, which also labels the run through {0}, and the drawable
     * the view should show while disabled.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> views() {
        return Arrays.asList(new Object[]{"KnobScaleView", "knob_btn_light_dis"},
                new Object[]{"KnobScaleViewBig", "knob_btn_big_light_disable"});
    }

    private final String viewName;
    private final String disabledKnob;
    /**
     * Callbacks in arrival order, each written as the method name and its first argument.
     */
    private final List<String> events = new ArrayList<>();
    private View knob;

    public KnobViewsTest(String viewName, String disabledKnob) {
        this.viewName = viewName;
        this.disabledKnob = disabledKnob;
    }

    @Before
    public void setUp() throws Exception {
        Class<?> type = Class.forName(getClass().getPackage().getName() + "." + viewName);
        knob = (View) type.getConstructor(Context.class).newInstance(RuntimeEnvironment.getApplication());
        // A 200 by 200 layout puts the centre at (100, 100), so a 60-pixel touch radius stays
        // inside the view.
        knob.layout(0, 0, 200, 200);
        Class<?> changeListener = Class.forName(type.getName() + "$VolumeChangeListener");
        Class<?> clickListener = Class.forName(type.getName() + "$VolumeClickListener");
        // The handler returns null, which suits the listener methods only if they return void.
        Object listener = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{changeListener, clickListener},
                (proxy, method, args) -> {
                    events.add(method.getName() + " " + args[0]);
                    return null;
                });
        type.getMethod("setOnVolumeChangeListener", changeListener).invoke(knob, listener);
        type.getMethod("setOnClickListener", clickListener).invoke(knob, listener);
        type.getMethod("setEnable", boolean.class).invoke(knob, true);
    }

    private void setVolume(int volume) throws Exception {
        knob.getClass().getMethod("setVolume", int.class).invoke(knob, volume);
        // Clearing here keeps only the callbacks of the touches that follow.
        events.clear();
    }

    private int volume() throws Exception {
        return (int) knob.getClass().getMethod("getVolume").invoke(knob);
    }

    /** Touches at the given directions, in degrees clockwise from the right: down, moves, up. */
    private void drag(float... degrees) {
        for (int i = 0; i < degrees.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(action, degrees[i]);
        }
        // The up goes to the last point, so releasing adds no turn of its own.
        touch(MotionEvent.ACTION_UP, degrees[degrees.length - 1]);
    }

    private void touch(int action, float degrees) {
        double radians = Math.toRadians(degrees);
        // Screen y grows downward, so a positive sine moves the point down and the angles run
        // clockwise.
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                (float) (knob.getWidth() / 2 + 60 * Math.cos(radians)),
                (float) (knob.getHeight() / 2 + 60 * Math.sin(radians)), 0));
    }

    @Test
    public void dragReportsChangingAsTheRoundedValueMovesAndChangedOnRelease() throws Exception {
        // Measured from the down point at 10 degrees, 35 degrees gives 2. At 36 degrees the value
        // still rounds to 2, so that move adds no event, and 90 degrees gives 6.
        drag(10, 45, 46, 100);

        assertEquals(Arrays.asList("onVolumeChanging 2", "onVolumeChanging 6", "onVolumeChanged 6"), events);
        assertEquals(6, volume());
    }

    @Test
    public void onAWideViewDragAnglesAreTakenAroundItsRealCentre() throws Exception {
        // The centre moves to (150, 100), and touch follows it through getWidth(). The same angles
        // should then give the same results as on the square view.
        knob.layout(0, 0, 300, 200);

        drag(10, 45, 46, 100);

        assertEquals(Arrays.asList("onVolumeChanging 2", "onVolumeChanging 6", "onVolumeChanged 6"), events);
    }

    @Test
    public void tapWithoutMoveReportsClick() throws Exception {
        setVolume(4);

        // A down and an up at one point with no move reports a click carrying the current volume.
        drag(30);

        assertEquals(Arrays.asList("onVolumeClick 4"), events);
    }

    @Test
    public void dragPastEitherEndStopsAtMinimumOrMaximum() throws Exception {
        // Down 40 degrees below the minimum stays at 0, so the next 76 degrees give 5, not 2.
        drag(100, 60, 136);
        // 80 + 330 degrees stops at 240 (15), so turning back 36 gives 13, not 15.
        drag(10, 120, 230, 340, 304);

        assertEquals(Arrays.asList("onVolumeChanging 5", "onVolumeChanged 5", "onVolumeChanging 12",
                "onVolumeChanging 15", "onVolumeChanging 13", "onVolumeChanged 13"), events);
    }

    @Test
    public void crossingTheZeroSeamTurnsByTheShortWay() throws Exception {
        setVolume(5);

        // From 350 to 10 is a 20-degree turn clockwise through 0, giving 6, not a 340-degree turn
        // back. The second drag undoes it.
        drag(350, 10);
        drag(10, 350);

        assertEquals(Arrays.asList("onVolumeChanging 6", "onVolumeChanged 6", "onVolumeChanging 5",
                "onVolumeChanged 5"), events);
    }

    @Test
    public void whileDisabledTouchesChangeNothingAndTheDisabledKnobShows() throws Exception {
        setVolume(3);
        // Disabling comes after setVolume, so the volume under test is 3 and the event log is
        // already empty.
        knob.getClass().getMethod("setEnable", boolean.class).invoke(knob, false);

        drag(10, 100);
        drag(30);

        assertTrue(events.isEmpty());
        assertEquals(3, volume());
        Field knobBitmap = knob.getClass().getDeclaredField("knobBitmap");
        knobBitmap.setAccessible(true);
        // Robolectric's bitmap shadow records the resource id the bitmap was decoded from. That id
        // is compared with the drawable this run's parameter names.
        assertEquals(R.drawable.class.getField(disabledKnob).getInt(null),
                shadowOf((Bitmap) knobBitmap.get(knob)).getCreatedFromResId());
    }
}
