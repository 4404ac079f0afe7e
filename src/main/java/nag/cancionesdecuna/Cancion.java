package nag.cancionesdecuna;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the song picked in MainActivity by its list position, shows its title, and offers banner,
 * share and privacy links.
 */
public class Cancion extends AppCompatActivity {

    private ImageView banerz;

    private TextView titulocancion;

    private String url;

    /**
     * Static so the button handlers and lifecycle callbacks all share one player; each onCreate
     * releases the previous one and overwrites it with the player for the song just picked.
     */
    public static MediaPlayer mp; //Reproductor de MUSICA

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancion);

        // A fresh Lista gives the titles, from the same fields MainActivity listed, so position
        // and title agree.
        Lista listasong = new Lista();

        titulocancion = findViewById(R.id.titulocancion);

        banerz = findViewById(R.id.bannerz);

        //PAGINA WEB A ABRIR EN EL BANNER
        url = "https://promo.example/";

        //BOTON DEL BANNER
        banerz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens in whatever installed app handles ACTION_VIEW for this URL.
                Uri webpage = Uri.parse(url); //Pasa la URL a un objeto estándar.
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage); //Crea nueva intención con esa URL
                startActivity(intent); //Inicia la actividad con esa intención.
            }
        });//setOnClickListener()

        //RECIBE EXTRAS DE LA LISTA ANTERIOR
        Bundle extras = getIntent().getExtras();
        // Precondition: started from MainActivity with extra "a" holding the list position as a
        // decimal string, "0" to "29".
        String number = extras.getString("a");

        // The title is set before the player is created; both switches map the same string to the
        // same song.
        mostrarTitulo(number, titulocancion, listasong);

        //CARGA DE MEDIA PLAYER
        if (mp != null) mp.release(); //Libera el reproductor de la canción anterior
        switch(number) {
            case "0":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.cero);
                break;
            case "1":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.uno);
                break;
            case "2":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.dos);
                break;
            case "3":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.tres);
                break;
            case "4":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.cuatro);
                break;
            case "5":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.cinco);
                break;
            case "6":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.seis);
                break;
            case "7":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.siete);
                break;
            case "8":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.ocho);
                break;
            case "9":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.nueve);
                break;
            case "10":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.diez);
                break;
            case "11":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.once);
                break;
            case "12":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.doce);
                break;
            case "13":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.trece);
                break;
            case "14":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.catorce);
                break;
            case "15":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.quince);
                break;
            case "16":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.dieciseis);
                break;
            case "17":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.diecisiete);
                break;
            case "18":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.dieciocho);
                break;
            case "19":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.diecinueve);
                break;
            case "20":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.veinte);
                break;
            case "21":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.veintiuno);
                break;
            case "22":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.veintidos);
                break;
            case "23":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.veintitres);
                break;
            case "24":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.veinticuatro);
                break;
            case "25":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.veinticinco);
                break;
            case "26":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.veintiseis);
                break;
            case "27":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.veintisiete);
                break;
            case "28":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.veintiocho);
                break;
            case "29":
                //Instancia el MediaPlayer en la variable estática
                mp = MediaPlayer.create(this, R.raw.veintinueve);
                break;
        }//switch (number)

    }//onCreate

    /**
     * Static and given its view and Lista, so it keeps no state of its own. The title is
     * uppercased in the default locale, for example "1" shows "ARROZ CON LECHE". An unknown number
     * leaves the text as it was.
     */
    public static void mostrarTitulo(String number, TextView titulo, final Lista listasong) {
        switch(number) {
            case "0":
                titulo.setText(listasong.cero.toUpperCase());
                break;
            case "1":
                titulo.setText(listasong.uno.toUpperCase());
                break;
            case "2":
                titulo.setText(listasong.dos.toUpperCase());
                break;
            case "3":
                titulo.setText(listasong.tres.toUpperCase());
                break;
            case "4":
                titulo.setText(listasong.cuatro.toUpperCase());
                break;
            case "5":
                titulo.setText(listasong.cinco.toUpperCase());
                break;
            case "6":
                titulo.setText(listasong.seis.toUpperCase());
                break;
            case "7":
                titulo.setText(listasong.siete.toUpperCase());
                break;
            case "8":
                titulo.setText(listasong.ocho.toUpperCase());
                break;
            case "9":
                titulo.setText(listasong.nueve.toUpperCase());
                break;
            case "10":
                titulo.setText(listasong.diez.toUpperCase());
                break;
            case "11":
                titulo.setText(listasong.once.toUpperCase());
                break;
            case "12":
                titulo.setText(listasong.doce.toUpperCase());
                break;
            case "13":
                titulo.setText(listasong.trece.toUpperCase());
                break;
            case "14":
                titulo.setText(listasong.catorce.toUpperCase());
                break;
            case "15":
                titulo.setText(listasong.quince.toUpperCase());
                break;
            case "16":
                titulo.setText(listasong.dieciseis.toUpperCase());
                break;
            case "17":
                titulo.setText(listasong.diecisiete.toUpperCase());
                break;
            case "18":
                titulo.setText(listasong.dieciocho.toUpperCase());
                break;
            case "19":
                titulo.setText(listasong.diecinueve.toUpperCase());
                break;
            case "20":
                titulo.setText(listasong.veinte.toUpperCase());
                break;
            case "21":
                titulo.setText(listasong.veintiuno.toUpperCase());
                break;
            case "22":
                titulo.setText(listasong.veintidos.toUpperCase());
                break;
            case "23":
                titulo.setText(listasong.veintitres.toUpperCase());
                break;
            case "24":
                titulo.setText(listasong.veinticuatro.toUpperCase());
                break;
            case "25":
                titulo.setText(listasong.veinticinco.toUpperCase());
                break;
            case "26":
                titulo.setText(listasong.veintiseis.toUpperCase());
                break;
            case "27":
                titulo.setText(listasong.veintisiete.toUpperCase());
                break;
            case "28":
                titulo.setText(listasong.veintiocho.toUpperCase());
                break;
            case "29":
                titulo.setText(listasong.veintinueve.toUpperCase());
                break;
        }//switch
    }//mostrarTitulo

    /****** COMPARTIR APP ******/
    public void btnCompartir(View v) {
        // Shares the store link as plain text; createChooser shows the app picker every time
        // instead of reusing a default app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=nag.cancionesdecuna");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Compartiendo"));
    }//btnCompartir

    //POLITICA DE PRIVACIDAD
    public void privacyPolicy(View view) {Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/")); startActivity(browserIntent);}//privacyPolicy()

    /******* ACCIONES AL PULSAR LOS BOTONES ******
     * Si se cambia de actividad, se pausa el archivo de audio. *****/
    @Override
    protected void onStop() {
        // Pausing keeps the playback position, so Play resumes where it stopped. onStop also runs
        // when leaving for the share chooser or the browser.
        mp.pause();
        super.onStop();
    }//onStop()

    @Override
    protected void onRestart() {
        // onRestart runs before onStart on return, so the audio stays paused until Play is pressed
        // again.
        mp.pause();
        super.onRestart();
    }//onRestart()

    /**
     * These are named as onClick handlers in the layout, so each must stay public with one View
     * parameter.
     */
    public void btnPlay(View view) {mp.start();}
    public void btnPause(View view) {mp.pause();}
    public void btnStop(View view) {parar();}

    /**** Botón Atrás *****/
    public void btnVolver (View view) {volver();}
    /**
     * Back goes through volver so MainActivity is recreated, because it finished itself when
     * opening this song.
     */
    @Override
    public void onBackPressed() {volver();}

    /**** Acciones *****/
    private void parar() {
        //Para el archivo de audio y lee desde el inicio
        mp.pause();
        // Pause plus seekTo(0) keeps the player prepared, so start() works at once; stop() would
        // need prepare() before start() could play again.
        mp.seekTo(0);
    }//parar()

    /**
     * finish() runs before startActivity so this screen leaves the back stack; with MainActivity
     * doing the same, only one of the two is ever stacked.
     */
    private void volver () {
        Intent irwelcome = new Intent(this, MainActivity.class);
        finish();
        startActivity(irwelcome);
    }//volver()

}//class
