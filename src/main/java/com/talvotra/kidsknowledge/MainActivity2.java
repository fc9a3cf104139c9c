/*
 * Runs a four-option quiz screen. Each tap on an option is graded against a built-in table of
 * correct option numbers; the screen then colors the options, plays a sound, counts the result and
 * advances the shared question index saver. Progress (saver, correct count, incorrect count) is
 * written to the "demo" preferences after every answer and read back in onStart, so a run resumes
 * where it stopped. After each answer, Printer waits one second, calls QuestionPrinter.Questionss,
 * then clears the colors and re-enables the options. If that call throws, or the score button is
 * tapped, openDialog shows counts, percentages and two bars, and a run past index 202 can leave
 * the dialog only through Restart.
 */
package com.talvotra.kidsknowledge;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class MainActivity2 extends AppCompatActivity {

    /**
     * imageButton opens the score dialog, and back1 runs the same back handling as the system back
     * key.
     */
    ImageButton imageButton,back1;
    /**
     * These views are static and public, so other classes can reach them without an instance;
     * onCreate reassigns them each time the activity is created.
     */
    public static TextView setcolor1,setcolor2,setcolor3,setcolor4;
    public static TextView textView,textView1, textView2, textView3, textView4;
    /**
     * saver is the index into answer for the current question and also the number of questions
     * answered in this run. Being static, one value is shared by every instance, and onStart
     * reloads it from the "demo" key "int".
     */
    public static int saver;
    /**
     * saveIA is the wrong-answer count of the run, stored under "int2".
     */
    int saveIA;
    /**
     * saveCA is the right-answer count of the run, stored under "int1".
     */
    int saveCA;
    /**
     * These start as empty players so that the first release() in Right, Wrong or click has an
     * object to release; each of those methods then swaps in a new player.
     */
    MediaPlayer right = new MediaPlayer();
    MediaPlayer Wrong = new MediaPlayer();
    MediaPlayer click = new MediaPlayer();
    /**
     * sccore is created once in onCreate and refilled by every openDialog call.
     */
    Dialog sccore;

    /**
     * These views show one randomly chosen entry from the arrays in LocalADShow and open the
     * matching target when tapped.
     */
    LinearLayout LocalAD;
    ImageView ADServiceImage;
    TextView ADServiceText;

    /**
     * Printer posts the reset to the calling thread's looper one second later, so the colors from
     * the answer stay visible first. The options stay disabled during that second, which keeps a
     * second tap from grading the next index.
     */
    public void Printer() {
        new Handler().postDelayed(() -> {

            try {
                // An exception from this call opens the score dialog instead; the color reset and
                // re-enabling below still run afterwards.
                QuestionPrinter.Questionss();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    MainActivity2.this.openDialog();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    MainActivity2.this.openDialog();
                }

            }

            // The options return to their neutral colors for the next question and only then
            // become tappable again.
            textView1.setBackgroundColor(Color.parseColor("#ffffff"));
            textView2.setBackgroundColor(Color.parseColor("#ffffff"));
            textView3.setBackgroundColor(Color.parseColor("#ffffff"));
            textView4.setBackgroundColor(Color.parseColor("#ffffff"));
            setcolor1.setBackgroundColor(Color.parseColor("#e5e5e5"));
            setcolor2.setBackgroundColor(Color.parseColor("#e5e5e5"));
            setcolor3.setBackgroundColor(Color.parseColor("#e5e5e5"));
            setcolor4.setBackgroundColor(Color.parseColor("#e5e5e5"));
            textView1.setEnabled(true);
            textView2.setEnabled(true);
            textView3.setEnabled(true);
            textView4.setEnabled(true);
            // This stops the looping right or wrong sound that the answer handler started.
            MainActivity2.this.stopaudio();

        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        textView = findViewById(R.id.textView);
        textView1 = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textview2);
        textView3 = findViewById(R.id.textview3);
        textView4 = findViewById(R.id.textview4);
        imageButton = findViewById(R.id.imageButton);
        setcolor1 = findViewById(R.id.setcolor1);
        setcolor2 = findViewById(R.id.setcolor2);
        setcolor3 = findViewById(R.id.setcolor3);
        setcolor4 = findViewById(R.id.setcolor4);
        back1=findViewById(R.id.back1);

        back1.setOnClickListener(view -> onBackPressed());

        LocalAD = findViewById(R.id.LocalAD);
        ADServiceImage = findViewById(R.id.ADServiceImage);
        ADServiceText = findViewById(R.id.ADServiceText);
        // pos is 0 to 3, and the listener captures the same value, so the entry shown and the
        // target opened always match.
        int pos = new Random().nextInt(4);
        LocalADShow(pos);
        LocalAD.setOnClickListener(view -> OnAdClickAction(pos));

        sccore = new Dialog(this);


        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score dialog divides by saver, so from here it opens only after at least one
                // answer. On a fresh run saver is 0 and only the toast appears.
                if (MainActivity2.getSaver() > 0) {
                    MainActivity2.this.openDialog();
                    click();
                } else {
                    Toast.makeText(MainActivity2.this, "Answer the question", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Number of the correct option for each question, indexed by saver
        int[] answer = {2
                , 1
                , 3
                , 1
                , 1
                , 3
                , 3
                , 4
                , 3
                , 2
                , 3
                , 1
                , 2
                , 3
                , 1
                , 3
                , 2
                , 3
                , 3
                , 2
                , 1
                , 1
                , 3
                , 3
                , 2
                , 3
                , 2
                , 1
                , 3
                , 3
                , 1
                , 4
                , 2
                , 4
                , 2
                , 2
                , 4
                , 4
                , 4
                , 2
                , 3
                , 2
                , 1
                , 3
                , 4
                , 2
                , 3
                , 4
                , 3
                , 1
                , 3
                , 1
                , 2
                , 4
                , 4
                , 3
                , 4
                , 2
                , 4
                , 3
                , 3
                , 2
                , 4
                , 3
                , 1
                , 4
                , 3
                , 4
                , 2
                , 4
                , 3
                , 3
                , 4
                , 2
                , 1
                , 3
                , 3
                , 4
                , 3
                , 4
                , 4
                , 4
                , 1
                , 3
                , 1
                , 3
                , 3
                , 3
                , 2
                , 3
                , 3
                , 4
                , 1
                , 4
                , 3
                , 2
                , 4
                , 4
                , 3
                , 3
                , 4
                , 2
                , 4
                , 3
                , 4
                , 2
                , 4
                , 4
                , 2
                , 1
                , 1
                , 3
                , 1
                , 2
                , 1
                , 4
                , 2
                , 2
                , 2
                , 3
                , 1
                , 1
                , 1
                , 4
                , 3
                , 2
                , 4
                , 4
                , 3
                , 2
                , 3
                , 1
                , 4
                , 3
                , 2
                , 3
                , 1
                , 2
                , 2
                , 3
                , 1
                , 2
                , 1
                , 1
                , 3
                , 1
                , 2
                , 1
                , 4
                , 1
                , 2
                , 1
                , 3
                , 1
                , 4
                , 3
                , 3
                , 4
                , 1
                , 2
                , 3
                , 2
                , 3
                , 3
                , 4
                , 1
                , 1
                , 2
                , 1
                , 1
                , 2
                , 1
                , 2
                , 4
                , 4
                , 2
                , 4
                , 3
                , 4
                , 3
                , 2
                , 4
                , 2
                , 2
                , 2
                , 4
                , 4
                , 3
                , 2
                , 1
                , 4
                , 4
                , 1
                , 2
                , 3
                , 2
                , 2
                , 1
                , 3
                , 3
                , 2
                , 1
                , 1};
        // Each option handler grades against answer[saver]. saver must stay below answer.length,
        // or the lookup throws. Options are numbered 1 to 4.
        textView1.setOnClickListener(view -> {
            // A right pick paints the tapped option in the right-answer colors, adds one to saveCA
            // and advances saver to the next question.
            if (answer[getSaver()] == 1) {
                MainActivity2.this.Right();
                textView1.setBackgroundColor(Color.parseColor("#26E404"));
                setcolor1.setBackgroundColor(Color.parseColor("#22cd03"));
                setSaveCA(getSaveCA() + 1);
                setSaver(getSaver() + 1);
            } else if (answer[getSaver()] != 1) {

                // A wrong pick paints the tapped option in the wrong-answer colors, then the chain
                // below marks the option that was right, so both are visible. The chain cannot
                // repaint the tapped option, because this branch runs only when it is not the
                // answer. For example, with answer 3 and option 1 tapped, option 1 turns red,
                // option 3 turns green and saveIA grows by one.
                MainActivity2.this.Wrong();
                textView1.setBackgroundColor(Color.parseColor("#FF0000"));
                setcolor1.setBackgroundColor(Color.parseColor("#e50000"));


                if (answer[getSaver()] == 1) {
                    textView1.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor1.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 2) {
                    textView2.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor2.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 3) {
                    textView3.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor3.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 4) {
                    textView4.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor4.setBackgroundColor(Color.parseColor("#22cd03"));
                }

                // saver advances only after the marking, because the chain above must read the
                // answer for the question just asked.
                setSaveIA(getSaveIA() + 1);
                setSaver(getSaver() + 1);
            }
            // All four options stay disabled until Printer re-enables them one second later.
            textView1.setEnabled(false);
            textView2.setEnabled(false);
            textView3.setEnabled(false);
            textView4.setEnabled(false);
            // DataSaver runs before Printer, so the stored counts already include this answer when
            // a dialog opened from Printer reads them.
            MainActivity2.this.DataSaver();
            MainActivity2.this.Printer();

        });

        // This handler grades in the same way as option 1, with option 2 as the tapped one.
        textView2.setOnClickListener(view -> {
            if (answer[getSaver()] == 2) {
                MainActivity2.this.Right();
                textView2.setBackgroundColor(Color.parseColor("#26E404"));
                setcolor2.setBackgroundColor(Color.parseColor("#22cd03"));
                setSaveCA(getSaveCA() + 1);
                setSaver(getSaver() + 1);
            } else if (answer[getSaver()] != 2) {

                MainActivity2.this.Wrong();
                textView2.setBackgroundColor(Color.parseColor("#FF0000"));
                setcolor2.setBackgroundColor(Color.parseColor("#e50000"));


                if (answer[getSaver()] == 1) {
                    textView1.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor1.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 2) {
                    textView2.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor2.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 3) {
                    textView3.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor3.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 4) {
                    textView4.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor4.setBackgroundColor(Color.parseColor("#22cd03"));
                }


                setSaveIA(getSaveIA() + 1);
                setSaver(getSaver() + 1);
            }
            textView1.setEnabled(false);
            textView2.setEnabled(false);
            textView3.setEnabled(false);
            textView4.setEnabled(false);
            MainActivity2.this.DataSaver();
            MainActivity2.this.Printer();

        });
        // This handler grades in the same way as option 1, with option 3 as the tapped one.
        textView3.setOnClickListener(view -> {
            if (answer[getSaver()] == 3) {
                MainActivity2.this.Right();
                textView3.setBackgroundColor(Color.parseColor("#26E404"));
                setcolor3.setBackgroundColor(Color.parseColor("#22cd03"));
                setSaveCA(getSaveCA() + 1);
                setSaver(getSaver() + 1);
            } else if (answer[getSaver()] != 3) {

                MainActivity2.this.Wrong();
                textView3.setBackgroundColor(Color.parseColor("#FF0000"));
                setcolor3.setBackgroundColor(Color.parseColor("#e50000"));


                if (answer[getSaver()] == 1) {
                    textView1.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor1.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 2) {
                    textView2.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor2.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 3) {
                    textView3.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor3.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 4) {
                    textView4.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor4.setBackgroundColor(Color.parseColor("#22cd03"));
                }


                setSaveIA(getSaveIA() + 1);
                setSaver(getSaver() + 1);
            }
            textView1.setEnabled(false);
            textView2.setEnabled(false);
            textView3.setEnabled(false);
            textView4.setEnabled(false);
            MainActivity2.this.DataSaver();
            MainActivity2.this.Printer();

        });

        // This handler grades in the same way as option 1, with option 4 as the tapped one.
        textView4.setOnClickListener(view -> {
            if (answer[getSaver()] == 4) {
                MainActivity2.this.Right();
                textView4.setBackgroundColor(Color.parseColor("#26E404"));
                setcolor4.setBackgroundColor(Color.parseColor("#22cd03"));
                setSaveCA(getSaveCA() + 1);
                setSaver(getSaver() + 1);
            } else if (answer[getSaver()] != 4) {

                MainActivity2.this.Wrong();
                textView4.setBackgroundColor(Color.parseColor("#FF0000"));
                setcolor4.setBackgroundColor(Color.parseColor("#e50000"));


                if (answer[getSaver()] == 1) {
                    textView1.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor1.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 2) {
                    textView2.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor2.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 3) {
                    textView3.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor3.setBackgroundColor(Color.parseColor("#22cd03"));
                } else if (answer[getSaver()] == 4) {
                    textView4.setBackgroundColor(Color.parseColor("#26E404"));
                    setcolor4.setBackgroundColor(Color.parseColor("#22cd03"));
                }


                setSaveIA(getSaveIA() + 1);
                setSaver(getSaver() + 1);
            }
            textView1.setEnabled(false);
            textView2.setEnabled(false);
            textView3.setEnabled(false);
            textView4.setEnabled(false);
            MainActivity2.this.DataSaver();
            MainActivity2.this.Printer();
        });

    }

    /**
     * openDialog fills and shows the score dialog. The counts come from the "demo" preferences
     * while the percentages come from the fields; they agree because DataSaver runs after every
     * change, and apply updates the in-memory preferences at once.
     */
    private void openDialog() {

        // Setting the content view on every call gives fresh views, so the values and listeners
        // below are bound again each time.
        sccore.setContentView(R.layout.sccore);

        sccore.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView closeButton = sccore.findViewById(R.id.Close);
        TextView restartButton = sccore.findViewById(R.id.Restart);
        TextView TotalQuestion = sccore.findViewById(R.id.TQ);
        TextView Correct = sccore.findViewById(R.id.CA);
        TextView Incorrect = sccore.findViewById(R.id.INA);
        TextView correctPercent = sccore.findViewById(R.id.CAP);
        TextView incorrectPercent = sccore.findViewById(R.id.IAP);
        LinearLayout Graf1 = sccore.findViewById(R.id.Graf1);
        LinearLayout Graf2 = sccore.findViewById(R.id.Graf2);

        SharedPreferences sharedPreferences = getSharedPreferences("demo", MODE_PRIVATE);
        int savedIndex = sharedPreferences.getInt("int", 0);
        int savedCorrect = sharedPreferences.getInt("int1", 0);
        int savedIncorrect = sharedPreferences.getInt("int2", 0);
        // indexAtOpen is captured when the dialog opens. The close rule below uses this captured
        // value, not saver at click time.
        int indexAtOpen = getSaver();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click();
                // Beyond index 202 the run is finished and Close only shows a toast, leaving
                // Restart as the way out. If the dialog opened with saver 203, Close stays blocked
                // even after the delayed reset sets saver to 0.
                if (indexAtOpen > 202) {
                    Toast.makeText(MainActivity2.this, " Click Restart Button ", Toast.LENGTH_SHORT).show();
                } else {
                    sccore.dismiss();
                }

            }
        });


        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click();
                // Restart zeroes the shown numbers and bar heights, resets and saves the counters,
                // calls QuestionPrinter.Questionss and then closes the dialog.
                Correct.setText("0");
                Incorrect.setText("0");
                TotalQuestion.setText("0");

                ViewGroup.LayoutParams params1 = Graf1.getLayoutParams();
                params1.height = 0;

                Graf1.setLayoutParams(params1);
                ViewGroup.LayoutParams params2 = Graf2.getLayoutParams();
                params2.height = 0;

                Graf2.setLayoutParams(params2);

                // The counters are reset and saved before QuestionPrinter.Questionss runs, so the
                // static saver is already 0 for any code that reads it during that call.
                setSaver(0);
                setSaveCA(0);
                setSaveIA(0);
                DataSaver();
                QuestionPrinter.Questionss();
                sccore.dismiss();
            }
        });

        // The numbers shown are the stored values read above, not the fields.
        Correct.setText("" + savedCorrect);
        Incorrect.setText("" + savedIncorrect);
        TotalQuestion.setText("" + savedIndex);

        // The float cast makes this a floating division: saver 10, saveCA 7 and saveIA 3 give
        // 70.00% correct and 30.00% incorrect, shown with two decimals.
        float correctA = (float) getSaveCA() * 100 / getSaver();
        float incorrectA = (float) getSaveIA() * 100 / getSaver();

        correctPercent.setText(String.format("%.2f", correctA) + "% correct");
        incorrectPercent.setText(String.format("%.2f", incorrectA) + "% incorrect");


        // Bar heights are seven pixels per percent, so a bar reaches at most 700 pixels; Graf1
        // shows the incorrect share and Graf2 the correct share. With 30% and 70% the heights
        // become 210 and 490.
        ViewGroup.LayoutParams params1 = Graf1.getLayoutParams();
        params1.height = (int) (incorrectA * 7);
        Graf1.setLayoutParams(params1);
        ViewGroup.LayoutParams params2 = Graf2.getLayoutParams();
        params2.height = (int) (correctA * 7);
        Graf2.setLayoutParams(params2);

        // Cancelling, for example with the back key, reopens the dialog with fresh values and a
        // toast, and outside touches do not cancel it. It therefore leaves the screen only through
        // Close or Restart, since dismiss does not trigger this listener.
        sccore.setOnCancelListener(dialogInterface -> {
            openDialog();
            Toast.makeText(MainActivity2.this, "Press on Restart", Toast.LENGTH_SHORT).show();
        });
        sccore.setCanceledOnTouchOutside(false);

        sccore.show();

        // Two seconds after the dialog appears, a finished run past question 202 is cleared and
        // persisted. The dialog already shows the final numbers, and indexAtOpen keeps Close
        // blocked.
        new Handler().postDelayed(() -> {

            if (getSaver() > 202) {
                sccore.setCanceledOnTouchOutside(false);
                setSaver(0);
                setSaveCA(0);
                setSaveIA(0);
                DataSaver();
            }

        }, 2000);

    }

    /**
     * A new MediaPlayer is created on every call, and the previous one is released before it is
     * replaced. The stored volume is an int, default 1, and it is passed to setVolume, where 1 is
     * full volume and 0 is silent.
     */
    public void Right() {
        right.release();
        right = MediaPlayer.create(this, R.raw.right);
        SharedPreferences sharedPreferences = getSharedPreferences("volume", MODE_PRIVATE);
        int volume = sharedPreferences.getInt("volume", 1);
        right.setVolume(volume, volume);
        // Looping keeps the sound playing until stopaudio runs from Printer one second later.
        right.setLooping(true);
        right.start();
    }

    /**
     * Wrong swaps the player in the same way as Right, for the wrong-answer sound, which also
     * loops until stopaudio stops it.
     */
    public void Wrong() {
        Wrong.release();
        Wrong = MediaPlayer.create(this, R.raw.wrong);
        SharedPreferences sharedPreferences = getSharedPreferences("volume", MODE_PRIVATE);
        int volume = sharedPreferences.getInt("volume", 1);
        Wrong.setVolume(volume, volume);
        Wrong.setLooping(true);
        Wrong.start();
    }

    /**
     * click swaps the player in the same way, but this sound is not looped, so it plays once.
     */
    public void click() {
        click.release();
        click = MediaPlayer.create(this, R.raw.click);
        SharedPreferences sharedPreferences = getSharedPreferences("volume", MODE_PRIVATE);
        int volume = sharedPreferences.getInt("volume", 1);
        click.setVolume(volume, volume);
        click.start();
    }

    /**
     * Only the players currently held in the fields are stopped. A player that an earlier call
     * replaced was released then.
     */
    public void stopaudio() {
        Wrong.stop();
        right.stop();
    }

    public int getSaveIA() {
        return saveIA;
    }

    public void setSaveIA(int saveIA) {
        this.saveIA = saveIA;
    }

    public int getSaveCA() {
        return saveCA;
    }

    public void setSaveCA(int saveCA) {
        this.saveCA = saveCA;
    }

    /**
     * getSaver is static, so any class can read the index without an instance.
     */
    public static int getSaver() {
        return saver;
    }

    /**
     * This instance method writes the static field, so every instance and every static reader sees
     * the change.
     */
    public void setSaver(int saver) {
        MainActivity2.saver = saver;
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("demo", MODE_PRIVATE);
        setSaver(sharedPreferences.getInt("int", 0));
        setSaveCA(sharedPreferences.getInt("int1", 0));
        setSaveIA(sharedPreferences.getInt("int2", 0));
        QuestionPrinter.Questionss();


        SharedPreferences themePreferences = getSharedPreferences("theam", MODE_PRIVATE);
        int theme = themePreferences.getInt("background", 0);

        LinearLayout linearLayout = findViewById(R.id.main2);
        // default is listed first but still only catches values outside 1 to 5, including the
        // stored default 0, which gets the sky-blue background.
        switch (theme) {
            default:
                linearLayout.setBackgroundResource(R.drawable.skyblue);
                break;
            case 1:
                linearLayout.setBackgroundResource(R.drawable.androidlollipop);
                break;
            case 2:
                linearLayout.setBackgroundResource(R.drawable.black);
                break;
            case 3:
                linearLayout.setBackgroundResource(R.drawable.green);
                break;
            case 4:
                linearLayout.setBackgroundResource(R.drawable.lightpink);
                break;
            case 5:
                linearLayout.setBackgroundResource(R.drawable.pink);
                break;
        }
    }


    /**
     * DataSaver writes saver, saveCA and saveIA under "int", "int1" and "int2", the keys that
     * onStart and openDialog read. apply changes memory at once and writes to disk in the
     * background.
     */
    public void DataSaver() {
        SharedPreferences sharedPreferences = getSharedPreferences("demo", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("int", getSaver());
        editor.putInt("int1", getSaveCA());
        editor.putInt("int2", getSaveIA());
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, then the main screen starts with a slide transition and the
        // click sound.
        super.onBackPressed();
        startActivity(new Intent(MainActivity2.this, MainActivity.class));
        this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        click();

    }

    /**
     * ad is true from construction and set to false whenever the screen pauses.
     */
    Boolean ad = true;

    @Override
    protected void onPause() {
        super.onPause();
        setAd(false);
    }

    /**
     * pos indexes text and images together, so both arrays must stay the same length, which is 4
     * here, and in the same order.
     */
    private void LocalADShow(int pos) {

        String text[] = {"Age Calculator (Accurate)", "Learn Animals Name With (KIDS PICS QUIZ)", "Learn Maths Tables (Easily)","Follow Us On Instagram"};
        int images[] = {R.drawable.agecalculater, R.drawable.kidspicquiz, R.drawable.maths,R.drawable.instagram};
        ADServiceImage.setImageResource(images[pos]);
        ADServiceText.setText(text[pos]);
    }

    /**
     * site must keep the same order and length as the arrays in LocalADShow, since the same pos
     * picks from all of them. The tap hands the URI to whichever app handles ACTION_VIEW for it.
     */
    public void OnAdClickAction(int pos) {
        String site[] = {"https://play.google.com/store/apps/details?id=com.example.agecalculator","https://play.google.com/store/apps/details?id=com.example.animationquiz", "https://play.google.com/store/apps/details?id=com.example.mathtables", "https://instagram.com/examplecorp?utm_medium=copy_link"};
        Uri uri = Uri.parse(site[pos]);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public Boolean getAd() {
        return ad;
    }

    public void setAd(Boolean ad) {
        this.ad = ad;
    }
}
