/*
 * Covers the location access screen's button, which opens the landing screen; that screen's slider
 * toggles between online and offline labels and colours on each slide. It also covers two
 * broadcasts: the restart receiver starting the location tracker, and an airplane mode change
 * showing a toast for the new state. None of these tests signs in.
 */
package com.solderia.eats.delivery.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ncorti.slidetoact.SlideToActView;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.slider.LandingOfflineActivity;
import com.solderia.eats.delivery.activity.ui.slider.LocationAccessActivity;
import com.solderia.eats.delivery.reciever.ServiceRestartBroadcastReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 26-28: the landing slider and the two receivers. */
public class SliderAndReceiversTest extends HomeCase {

    @Test
    public void locationAccessOpensTheLandingWhoseSliderToggles() {
        LocationAccessActivity access = Robolectric.buildActivity(LocationAccessActivity.class).setup().get();
        access.findViewById(R.id.btn).performClick();
        LandingOfflineActivity landing = next(access);
        SlideToActView slider = landing.findViewById(R.id.slideButton);
        assertEquals("Swipe to Online", slider.getText().toString()); // the state it toggles from
        assertEquals(landing.getColor(R.color.red_text), slider.getOuterColor());
        slide(slider);
        // No wait follows, since the label and colour change as soon as the slide is handled.
        assertEquals("Swipe to Offline", slider.getText().toString());
        assertEquals(landing.getColor(R.color.green_text), slider.getOuterColor());
        slide(slider);
        assertEquals("Swipe to Online", slider.getText().toString());
        // After two slides the slider is back in its first state; here the icon colour is checked.
        assertEquals(landing.getColor(R.color.red_text), slider.getIconColor());
    }

    @Test
    public void restartBroadcastStartsTheTracker() {
        // An explicit intent to the receiver class, so it is delivered without any action.
        app().sendBroadcast(new Intent(app(), ServiceRestartBroadcastReceiver.class));
        idle();
        assertEquals(TRACKER, nextService(true));
    }

    @Test
    public void airplaneModeChangeShowsItsToast() {
        // The "state" extra carries the new mode, and true and false each give their own toast.
        app().sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", true));
        idle();
        assertEquals("Airplane Mode Enabled", ShadowToast.getTextOfLatestToast());
        app().sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", false));
        idle();
        assertEquals("Airplane Mode Disabled", ShadowToast.getTextOfLatestToast());
    }
}
