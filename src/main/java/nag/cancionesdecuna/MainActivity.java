/*
 * Shows the song titles in a list and opens the song screen for the row tapped, passing the row's
 * position. Odd positions show an interstitial ad first and open the song only when the ad
 * finishes. Back press shows an exit ad if one is ready. Both paths share one builder field, which
 * a tap on an odd row replaces.
 */
package nag.cancionesdecuna;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;

public class MainActivity extends AppCompatActivity {

    private InterstitialBuilder interstitialBuilder;

    private ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Lista listasong = new Lista();

        listview = findViewById(R.id.listView);

        // Order must follow the Lista fields, since the row position becomes the song number that
        // Cancion switches on.
        final String[] lista_cancion = {listasong.cero, listasong.uno, listasong.dos, listasong.tres,
                listasong.cuatro, listasong.cinco, listasong.seis, listasong.siete, listasong.ocho,
                listasong.nueve, listasong.diez, listasong.once, listasong.doce, listasong.trece,
                listasong.catorce, listasong.quince, listasong.dieciseis, listasong.diecisiete,
                listasong.dieciocho, listasong.diecinueve, listasong.veinte, listasong.veintiuno,
                listasong.veintidos, listasong.veintitres, listasong.veinticuatro, listasong.veinticinco,
                listasong.veintiseis, listasong.veintisiete, listasong.veintiocho, listasong.veintinueve};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.rowlayout, R.id.textView, lista_cancion);

        listview.setAdapter(adapter);

        listview.setOnItemClickListener((parent, v, position, id) -> {
            final Intent intent = new Intent(listview.getContext(), Cancion.class);
            // Sent as a string because Cancion matches it against "0" to "29".
            intent.putExtra("a", String.valueOf(position));
            // Cancion's back action starts a new MainActivity instead of returning to this one.
            finish();
            // For example, position 4 gives 4 % 2 = 0 and opens at once, while 3 gives 1 and waits
            // for the ad.
            if (position == 0 || position % 2 == 0) {
                startActivity(intent);
            } else {
                interstitialBuilder = InterstitialBuilder.create().setAdId(AdId.LEVEL_COMPLETE)
                        .setOnDoneCallback(() -> {
                            // The song only opens from this callback, once the ad is done.
                            interstitialBuilder.preload(MainActivity.this); //Vuelve a cargar el anuncio
                            startActivity(intent);
                        }).preload(this);
                interstitialBuilder.show(this);
            }
        });

        interstitialBuilder = InterstitialBuilder.create().setAdId(AdId.EXIT).setFinishOnExit(this).preload(this);
    }

    @Override
    public void onBackPressed() {
        // show returns false when no ad is shown, so the normal back press runs instead.
        if(!interstitialBuilder.show(this)){
            // Do default back press.
            super.onBackPressed();
        }
    }
}//class
