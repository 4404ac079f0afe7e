/*
 * Robolectric tests for the song screen. Each test reaches the screen the way a user does:
 * MainActivityTest.tap launches the list and taps a row, the intent the list started is read back,
 * and that intent builds a Cancion. The tests then read Cancion's static media player through its
 * shadow to check its source, state and position. Buttons are pressed by their visible text,
 * through click.
 */
package nag.cancionesdecuna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class CancionTest {

    /**
     * Going through the list tap gives the intent the extras MainActivity puts there, and installs
     * tap's media info provider before the player loads; setup() drives the new activity to
     * resumed.
     */
    private static ActivityController<Cancion> open(int position) {
        // getNextStartedActivity hands back the intent the list activity started on the tap.
        Intent intent = shadowOf(MainActivityTest.tap(position)).getNextStartedActivity();
        return Robolectric.buildActivity(Cancion.class, intent).setup();
    }

    /**
     * Finds views whose text matches the string resource, so buttons are pressed by label rather
     * than by id.
     */
    private static void click(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView()
                .findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is clicked, and an empty result throws IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    @Test
    public void evenSongOpensAtOnceWithItsTitleAndSound() {
        MainActivity main = MainActivityTest.tap(2);
        assertTrue(main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The tapped position travels as a string extra under the key "a".
        assertEquals("2", intent.getStringExtra("a"));
        Cancion cancion = Robolectric.buildActivity(Cancion.class, intent).setup().get();
        TextView titulo = cancion.findViewById(R.id.titulocancion);
        assertEquals("LA LECHUZA HACE SHH", titulo.getText().toString());
        // Position 2 must load the raw resource dos into the static player.
        assertEquals(R.raw.dos, shadowOf(Cancion.mp).getSourceResId());
    }

    @Test
    public void playPauseAndStopDriveTheSong() {
        Cancion cancion = open(0).get();
        ShadowMediaPlayer player = shadowOf(Cancion.mp);
        click(cancion, R.string.play);
        assertEquals(State.STARTED, player.getState());
        // The shadow player's position follows the main looper clock, so idling 300 ms while
        // started moves it to 300, which the check after pause reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(cancion, R.string.pause);
        assertEquals(State.PAUSED, player.getState());
        assertEquals(300, player.getCurrentPositionRaw());
        click(cancion, R.string.play);
        click(cancion, R.string.stop);
        // Runs any tasks still queued on the main looper before the state is read; after stop the
        // player must sit paused at position 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.PAUSED, player.getState());
        assertEquals(0, player.getCurrentPositionRaw());
    }

    @Test
    public void leavingPausesAndComingBackStaysPaused() {
        ActivityController<Cancion> controller = open(0);
        click(controller.get(), R.string.play);
        // Takes the activity to stopped after play was pressed; the player must end up paused, not
        // stopped or released.
        controller.pause().stop();
        assertEquals(State.PAUSED, shadowOf(Cancion.mp).getState());
        // Bringing the screen back must not restart playback on its own.
        controller.restart().resume();
        assertEquals(State.PAUSED, shadowOf(Cancion.mp).getState());
    }

    @Test
    public void volverAndBackReturnToTheList() {
        Cancion byButton = open(0).get();
        // Held so the check below reads the first screen's player rather than whatever Cancion.mp
        // holds after the second open; END is the shadow state after release.
        MediaPlayer left = Cancion.mp;
        click(byButton, R.string.volver);
        Cancion byKey = open(0).get();
        assertEquals(State.END, shadowOf(left).getState());
        byKey.onBackPressed();
        // Both the volver button and the back key must finish the screen and start MainActivity.
        for (Cancion cancion : new Cancion[] {byButton, byKey}) {
            assertTrue(cancion.isFinishing());
            Intent next = shadowOf(cancion).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void bannerShareAndPrivacyOpenTheirLinks() {
        Cancion cancion = open(0).get();
        cancion.findViewById(R.id.bannerz).performClick();
        Intent banner = shadowOf(cancion).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        assertEquals("https://promo.example/", banner.getDataString());

        click(cancion, R.string.compartir);
        Intent chooser = shadowOf(cancion).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent inside EXTRA_INTENT, so the send action and text
        // are read from there.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=nag.cancionesdecuna",
                send.getStringExtra(Intent.EXTRA_TEXT));

        click(cancion, R.string.privacidad);
        Intent privacy = shadowOf(cancion).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://policy.example/", privacy.getDataString());
    }

    @Test
    public void unknownNumberLeavesTheTitleAsItWas() {
        TextView titulo = new TextView(RuntimeEnvironment.getApplication());
        titulo.setText("antes");
        // The list tests show positions 0 to 29, so "30" names no song and the title must keep the
        // text set above.
        Cancion.mostrarTitulo("30", titulo, new Lista());
        assertEquals("antes", titulo.getText().toString());
    }
}
