/*
 * Gives an activity an options menu that remembers a background theme and a sound switch in shared
 * preferences. onCreateOptionsMenu inflates the menu, keeps its items in fields and marks them
 * from the stored values. onOptionsItemSelected writes the chosen values back, repaints the view
 * with id main, and launches the share, feedback and store-page intents. The preference file
 * "theam" holds the key "background", and the file "volume" holds the key "volume". Both methods
 * read and write those same keys, so a choice made in one is shown again by the other.
 */
package com.talvotra.kidsknowledge;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public class option extends AppCompatActivity  {


    /**
     * Filled in onCreateOptionsMenu, so they stay null until the menu has been created.
     */
    MenuItem theam1, theam2, theam3, theam4, theam5,theam6, Sound;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);

        theam1 = menu.findItem(R.id.Theam1);
        theam2 = menu.findItem(R.id.Theam2);
        theam3 = menu.findItem(R.id.Theam3);
        theam4 = menu.findItem(R.id.Theam4);
        theam5 = menu.findItem(R.id.Theam5);
        theam6 = menu.findItem(R.id.Theam6);
        Sound = menu.findItem(R.id.Sound);

        SharedPreferences themePreferences = getSharedPreferences("theam", Activity.MODE_PRIVATE);

        // An unset value reads as 0 and shares the case for 6, so a fresh install shows the sixth
        // theme marked. A stored value outside 0 to 6 marks no theme item.
        switch (themePreferences.getInt("background", 0)) {
            case 1:
                // Marks the saved theme's item; the menu's single-choice group unmarks the others.
                theam1.setChecked(true);
                break;
            case 0:
            case 6:
                theam6.setChecked(true);
                break;
            case 2:
                theam2.setChecked(true);
                break;

            case 3:
                theam3.setChecked(true);
                break;

            case 4:
                theam4.setChecked(true);
                break;
            case 5:
                theam5.setChecked(true);
                break;
            default:
        }
        SharedPreferences volumePreferences = getSharedPreferences("volume", Activity.MODE_PRIVATE);
        // The default of 1 means sound counts as on until turned off; only a stored 0 unchecks the
        // item.
        if (volumePreferences.getInt("volume", 1) == 0)
            Sound.setChecked(false);
        else
            Sound.setChecked(true);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Built on every selection, but filled and sent only in the share case.
        Intent i = new Intent(Intent.ACTION_SEND);

        SharedPreferences.Editor volumeEditor = getSharedPreferences("volume", Activity.MODE_PRIVATE).edit();
        // Looked up in this activity's current layout. Each theme case changes its background
        // right away, while the stored number lets onCreateOptionsMenu mark the same item later.
        ConstraintLayout bgElement = findViewById(R.id.main);

        SharedPreferences.Editor themeEditor = getSharedPreferences("theam", Activity.MODE_PRIVATE).edit();

        switch (item.getItemId()) {

            case R.id.share:


                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "DOWNLOAD Kids Knowledge App for Free ! ");
                i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.kidsknowledge");

                startActivity(Intent.createChooser(i, "choose"));


                break;


            case R.id.Theam1:


                bgElement.setBackgroundResource(R.drawable.androidlollipop);
                // apply saves without waiting for the write to finish. Each theme case follows
                // this pattern, storing the number that onCreateOptionsMenu maps back to the same
                // item.
                themeEditor.putInt("background", 1);
                themeEditor.apply();
                // Marks the chosen theme, also when it is chosen again.
                item.setChecked(true);
                break;

            case R.id.Theam2:


                bgElement.setBackgroundResource(R.drawable.black);
                themeEditor.putInt("background", 2);
                themeEditor.apply();

                item.setChecked(true);

                break;

            case R.id.Theam3:


                bgElement.setBackgroundResource(R.drawable.green);
                themeEditor.putInt("background", 3);
                themeEditor.apply();
                item.setChecked(true);

                break;


            case R.id.Theam4:


                bgElement.setBackgroundResource(R.drawable.lightpink);
                themeEditor.putInt("background", 4);
                themeEditor.apply();
                item.setChecked(true);
                break;

            case R.id.Theam5:


                bgElement.setBackgroundResource(R.drawable.pink);
                themeEditor.putInt("background", 5);
                themeEditor.apply();
                item.setChecked(true);
                break;

            case R.id.Theam6:


                bgElement.setBackgroundResource(R.drawable.skyblue);
                themeEditor.putInt("background", 6);
                themeEditor.apply();
                item.setChecked(true);

                break;


            case R.id.Sound:
                 // Toggles from the item's current mark. For example, tapping a checked Sound item
                 // unchecks it and stores 0, and tapping it again checks it and stores 1.
                 if (item.isChecked()) {
                    item.setChecked(false);
                    volumeEditor.putInt("volume", 0);
                } else {
                    item.setChecked(true);
                    volumeEditor.putInt("volume", 1);
                }
                // A single apply covers both branches, so the stored value always matches the mark
                // just set.
                volumeEditor.apply();

                break;

            case R.id.feedback:


                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject ");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.putExtra(Intent.EXTRA_CC, new String[]{"feedback@mail.example"});
                intent.setType("text/html");
                // Limits the send to one package, so only that app's handler can take the
                // text/html message.
                intent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(intent, ""));

                break;

            case R.id.Rate:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.kidsknowledge");
                // ACTION_VIEW with the store address lets the system open it in whichever app
                // handles that link.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.Moreapk:
                Uri uri2 = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
                startActivity(new Intent(Intent.ACTION_VIEW, uri2));
                break;


        }
        // Every case, handled or not, reaches the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

}
