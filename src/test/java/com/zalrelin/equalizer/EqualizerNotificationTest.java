package com.zalrelin.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EqualizerNotificationTest {

    private ServiceController<EqualizerService> controller;
    private EqualizerService service;

    @Before
    public void create() {
        controller = Robolectric.buildService(EqualizerService.class).create();
        service = controller.get();
    }

    private List<Notification> posted() {
        return shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The posted notification's content, inflated as the system would show it. */
    private View shown() {
        Notification notification = posted().get(0);
        assertEquals(Resources.Layout.notification, notification.contentView.getLayoutId());
        return notification.contentView.apply(service, new FrameLayout(service));
    }

    private int switchImage() {
        ImageView eqSwitch = shown().findViewById(Resources.Id.eq_switch);
        return shadowOf(eqSwitch.getDrawable()).getCreatedFromResId();
    }

    /** Taps a view of the notification and hands the service the intent that the tap starts. */
    private void tap(int id) {
        shown().findViewById(id).performClick();
        Intent started = shadowOf(service.getApplication()).getNextStartedService();
        controller.withIntent(started).startCommand(0, 1);
    }

    @Test
    public void postedWithTheLayoutAndTheSwitchFollowsSetEnabled() throws RemoteException {
        IEqualizerService eq = IEqualizerService.Stub.asInterface(service.onBind(new Intent()));
        assertEquals(Resources.Drawable.desktop_1and1_button01_off, switchImage());

        eq.setEnabled(true);
        assertEquals(Resources.Drawable.desktop_1and1_button01_on, switchImage());
        eq.setEnabled(false);
        assertEquals(Resources.Drawable.desktop_1and1_button01_off, switchImage());
    }

    @Test
    public void tappingTheSwitchTurnsTheEqualizerOnAndOff() {
        tap(Resources.Id.eq_switch);
        assertTrue(service.equalizer.getEnabled());
        assertEquals(Resources.Drawable.desktop_1and1_button01_on, switchImage());

        tap(Resources.Id.eq_switch);
        assertFalse(service.equalizer.getEnabled());
    }

    @Test
    public void tappingCloseTakesTheNotificationDownAndStopsTheService() {
        tap(Resources.Id.close);

        assertTrue(posted().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void destroyingTheServiceTakesTheNotificationDown() {
        controller.destroy();

        assertTrue(posted().isEmpty());
    }
}
