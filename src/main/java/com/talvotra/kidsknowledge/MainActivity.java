/*
 * Shows the home screen with two cards, each of which opens another activity, plays a click sound
 * and closes this screen. Back presses are counted in shared preferences, and until the rated flag
 * is set, every third press shows a rate dialog instead of leaving. onStart picks the background
 * drawable from a stored theme number, so a change made elsewhere appears whenever this screen
 * returns to the foreground. Click volume, open count, theme and rating state each live in their
 * own preference file, read by name.
 */
package com.talvotra.kidsknowledge;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class MainActivity extends option {
    /**
     * Set only by the dialog's Later button, just before the process exits.
     */
    boolean later = false;
    /**
     * Starts true and is cleared through setAd in onPause.
     */
    Boolean ad = true;


    Toolbar toolbar;
    CardView
            Card1,
            card2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));


        Card1 = findViewById(R.id.Card1);
        card2 = findViewById(R.id.Card2);

        // finish() removes this screen from the back stack once the next activity has been
        // started.
        Card1.setOnClickListener(view -> {
            Intent i = new Intent(MainActivity.this, MainActivity2.class);
            startActivity(i);

            click();
            finish();
        });
        card2.setOnClickListener(v -> {
            Intent i = new Intent(MainActivity.this, truefalse.class);
            startActivity(i);

            click();
            finish();
        });
    }

    public void click() {

        // Each tap creates a new player, which releases itself in its completion listener, so
        // quick taps can play overlapping sounds.
        MediaPlayer clickSound = MediaPlayer.create(MainActivity.this, R.raw.click);

        SharedPreferences sharedPreferences = getSharedPreferences("volume", MODE_PRIVATE);
        // The stored int is used as both channel volumes. With no saved value, the default 1 plays
        // at full volume, and a stored 0 mutes the sound.
        float volume = sharedPreferences.getInt("volume", 1);

        clickSound.setVolume(volume, volume);
        clickSound.setOnCompletionListener(MediaPlayer::release);
        clickSound.start();
    }

    @Override
    public void onBackPressed() {

        // The count is incremented before it is read. The first press stores 1 and leaves
        // normally, while the third stores 3 and opens the dialog because 3 % 3 == 0.
        CountOpen();
        SharedPreferences ratedPreferences = getSharedPreferences("Boolen", MODE_PRIVATE);
        SharedPreferences countPreferences = getSharedPreferences("CountOpen", MODE_PRIVATE);
        int countOpen = countPreferences.getInt("CountOpen", 0);
        // Until the user has rated, ask on every third back press
         if (!ratedPreferences.getBoolean("Bolen", false)) {
            if (countOpen % 3 == 0) {
             rateUs();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();

        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences themePreferences = getSharedPreferences("theam", MODE_PRIVATE);
        int theme = themePreferences.getInt("background", 0);
        ConstraintLayout constraintLayout = findViewById(R.id.main);

        // Theme 0, and any number outside 1 to 5, falls to the default sky-blue background.
        switch (theme) {
            default:
                constraintLayout.setBackgroundResource(R.drawable.skyblue);
                break;
            case 1:
                constraintLayout.setBackgroundResource(R.drawable.androidlollipop);
                break;
            case 2:
                constraintLayout.setBackgroundResource(R.drawable.black);
                break;
            case 3:
                constraintLayout.setBackgroundResource(R.drawable.green);
                break;
            case 4:
                constraintLayout.setBackgroundResource(R.drawable.lightpink);
                break;
            case 5:
                constraintLayout.setBackgroundResource(R.drawable.pink);
                break;
        }
    }


    public boolean isLater() {
        return later;
    }

    public void setLater(boolean later) {
        this.later = later;
    }

    public void rateUs() {
        SharedPreferences rateFlagPreferences = getSharedPreferences("Bollen", MODE_PRIVATE);
        SharedPreferences.Editor rateFlagEditor = rateFlagPreferences.edit();
        Dialog rateDialog = new Dialog(MainActivity.this);
        rateDialog.setContentView(R.layout.rateus_dialog);
        rateDialog.setCanceledOnTouchOutside(false);
        TextView rateNowButton = rateDialog.findViewById(R.id.RateNow);
        TextView laterButton = rateDialog.findViewById(R.id.Later);
        // Later closes the activity and ends the whole process with exit code 0, so no normal back
        // navigation follows.
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateDialog.dismiss();
                setLater(true);
                finish();
                System.exit(0);
            }
        });
        // onBackPressed reads the "Bolen" key in the "Boolen" file, so once this handler writes
        // it, back presses no longer bring up the dialog.
        rateNowButton.setOnClickListener(view -> {
            rateDialog.cancel();
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.talvotra.kidsknowledge");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            rateFlagEditor.putBoolean("Bollen", true);
            rateFlagEditor.apply();
            startActivity(goToMarket);
            SharedPreferences ratedPreferences = getSharedPreferences("Boolen", MODE_PRIVATE);
            SharedPreferences.Editor ratedEditor = ratedPreferences.edit();
            ratedEditor.putBoolean("Bolen", true);
            ratedEditor.apply();
        });
        new Handler().postDelayed(() -> {
        }, 1800);
        rateDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setAd(false);
    }

    /**
     * The new count is saved with apply(), which updates the in-memory preferences at once, so the
     * read in onBackPressed right after this call already sees it.
     */
    public void CountOpen() {
        SharedPreferences sharedPreferences = getSharedPreferences("CountOpen", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int countOpen;
        countOpen = sharedPreferences.getInt("CountOpen", 0);
        countOpen = countOpen + 1;
        editor.putInt("CountOpen", countOpen);
        editor.apply();
    }

    public void setAd(Boolean ad) {
        this.ad = ad;
    }
}
