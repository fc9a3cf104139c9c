/*
 * Runs the true-or-false screen. A tap on True or False is graded against a boolean key, the
 * position moves on by one and wraps after the last entry, and the next statement appears one
 * second later. The position lives in the static saver, which the statement printer reads through
 * getSaver. It is also saved in the "truefalse" preferences under "int", so a later visit resumes
 * where the last one stopped. onStart must set saver before it asks the printer to draw.
 */
package com.talvotra.kidsknowledge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * True or false screen. trueFalseQuestionPrinter shows the statement at getSaver() in TFquestion;
 * True and False grade it against answer, which follows the same order.
 */
public class truefalse extends AppCompatActivity {

    /**
     * Static, so the printer can write the statement without a reference to this activity; it
     * holds the view of whichever instance ran onCreate last.
     */
    public static TextView TFquestion;
    /**
     * Index of the statement on screen, shared by every instance; it stays within 0 to
     * answer.length - 1.
     */
    public static int saver;
    TextView True, False;

    // true where the statement at the same index of trueFalseQuestionPrinter is true
    boolean[] answer = {
            false, false, false, true, false, true, true, false, false, true,
            true, true, false, true, true, false, true, false, true, true,
            true, true, false, true, true, true, false, true, true, true,
            false, true, false, false, true, false, false, false, true, true,
            false, true, true, true, true, true, true, true, true, true,
            false, true, false, true, true, true, false, true, false, true,
            false, false, true, false, true, true, true, false, true, false,
            false, true, false, false, false, true, false, true, false, true,
            true, false, true, false, false, false, true, false, false, false,
            true, false, false, false, true, true, false, false, true, false,
            true, true, false, true, true, false, true, false, true, false,
            false, true, true, true, false, false, true, false, true, true,
            false, true, false, false, false, false, false, true, true, true,
            true, false, false, true, false, false, true, true, false, false,
            false, true, false, true, true, true, false, false, true, false};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truefalse);

        TFquestion = findViewById(R.id.TFquestion);
        True = findViewById(R.id.True);
        False = findViewById(R.id.False);

        True.setOnClickListener(view -> Check(True, true));
        False.setOnClickListener(view -> Check(False, false));
    }

    /**
     * Marks the tapped answer green when it matches the key and red when not, saves the next
     * index (back to 0 after the last statement) and shows that statement one second later.
     */
    public void Check(TextView picked, boolean value) {
        picked.setBackgroundColor(Color.parseColor(answer[getSaver()] == value ? "#26E404" : "#FF0000"));
        // Both buttons stay off during the one-second pause, so a second tap cannot grade the same
        // statement again or move the index twice.
        True.setEnabled(false);
        False.setEnabled(false);
        // With 150 entries, index 149 becomes (149 + 1) % 150 = 0, so the run starts over instead
        // of leaving the key's range.
        setSaver((getSaver() + 1) % answer.length);
        // The saved value is the next index, so reopening the screen shows the statement not yet
        // answered.
        getSharedPreferences("truefalse", MODE_PRIVATE).edit().putInt("int", getSaver()).apply();

        // Runs on the main thread; the printer runs first, so the new statement is in place when
        // the buttons turn white and come back on.
        new Handler().postDelayed(() -> {
            trueFalseQuestionPrinter.Questionss();
            True.setBackgroundColor(Color.parseColor("#ffffff"));
            False.setBackgroundColor(Color.parseColor("#ffffff"));
            True.setEnabled(true);
            False.setEnabled(true);
        }, 1000);
    }

    public static int getSaver() {
        return saver;
    }

    public void setSaver(int saver) {
        truefalse.saver = saver;
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("truefalse", MODE_PRIVATE);
        // Defaults to 0 on the first run, and it must be set before the printer draws because the
        // printer reads getSaver.
        setSaver(sharedPreferences.getInt("int", 0));
        trueFalseQuestionPrinter.Questionss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this screen, then the main screen is started in its place.
        startActivity(new Intent(truefalse.this, MainActivity.class));
    }
}
