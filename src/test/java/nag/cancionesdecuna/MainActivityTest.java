/*
 * Robolectric tests for the song list: it shows thirty titles, a tapped row finishes the list and
 * starts a screen carrying the position as a string extra, and back finishes it. tap is shared
 * with CancionTest, which builds its song screen from the intent tap leaves behind.
 */
package nag.cancionesdecuna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as Android does and taps the given position of its list. */
    static MainActivity tap(int position) {
        // A device decodes each sound itself; under Robolectric the host tells its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() runs the lifecycle through resume, so the list and its adapter exist before the
        // tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        // No row view is passed; the position doubles as the row id, which is enough to fire the
        // item click listener.
        list.performItemClick(null, position, position);
        return main;
    }

    @Test
    public void startShowsTheThirtySongs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        assertEquals(30, list.getAdapter().getCount());
        // Inflates row 0 with no recycled view and reads its text view.
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.textView);
        assertEquals("Arorró mi niño", first.getText().toString());
        // getItem returns the title itself, and the last of the 30 sits at index 29.
        assertEquals("Canción del uno al diez", list.getAdapter().getItem(29));
    }

    @Test
    public void oddSongOpensThroughTheAdCallback() {
        MainActivity main = tap(1);
        // Tapping must finish the list as well as start the song screen.
        assertTrue(main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Position 1 arrives as "1", and the screen built from that intent must show the matching
        // title.
        assertEquals("1", intent.getStringExtra("a"));
        Cancion cancion = Robolectric.buildActivity(Cancion.class, intent).setup().get();
        TextView titulo = cancion.findViewById(R.id.titulocancion);
        assertEquals("ARROZ CON LECHE", titulo.getText().toString());
    }

    @Test
    public void backOnTheListFinishesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back on the list must finish it.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
