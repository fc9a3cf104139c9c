/*
 * Checks the multiple-choice quiz screen under Robolectric. The tests cover the question index,
 * tallies and theme restored from preferences, grading with colors, sounds and saved counts, and
 * the answer key for a run of questions. They also cover the score dialog, the reset after the
 * last question, the local ad and the back button. quiz() always reaches the screen through the
 * main screen's first card. wait() advances the main looper's clock so the one-second follow-ups
 * posted after each answer run.
 */
package com.talvotra.kidsknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The quiz screen, opened from the main screen's first card. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The colors the screens use for a right tap and a wrong tap; TrueFalseTest reuses them.
     */
    static final int GREEN = Color.parseColor("#26E404"), RED = Color.parseColor("#FF0000");
    Context context = RuntimeEnvironment.getApplication();
    /**
     * The quiz keeps its state here: "int" is the question index, "int1" the right answers and
     * "int2" the wrong ones, as the tests below show.
     */
    SharedPreferences demo = context.getSharedPreferences("demo", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    MainActivity2 quiz() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.Card1.performClick();
        // Built from the intent the card started, so any extras the card sets reach the quiz.
        return Robolectric.buildActivity(MainActivity2.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static int color(TextView view) {
        // Works only for backgrounds set as a plain color; any other drawable type throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static void wait(int seconds) {
        // Advances the paused main looper by that many seconds and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startRestoresSavedQuestionCountsAndTheme() {
        // Index 5 with 3 right and 2 wrong, plus theme 5, which shows the pink background.
        demo.edit().putInt("int", 5).putInt("int1", 3).putInt("int2", 2).commit();
        context.getSharedPreferences("theam", Context.MODE_PRIVATE).edit().putInt("background", 5).commit();
        MainActivity2 quiz = quiz();
        assertEquals("Which is the longest river in the world?  ", MainActivity2.textView.getText().toString());
        assertEquals("c. Nile ", MainActivity2.textView3.getText().toString());
        assertEquals(3, quiz.getSaveCA());
        assertEquals(2, quiz.getSaveIA());
        assertEquals(R.drawable.pink, MainActivityTest.background(quiz.findViewById(R.id.main2)));

        // Only the index changes, so the new quiz shows the question at index 7.
        demo.edit().putInt("int", 7).commit();
        quiz();
        assertEquals("Which planet is closest to the sun?  ", MainActivity2.textView.getText().toString());
    }

    @Test
    public void answersAreGradedSavedAndFollowedByTheNextQuestion() {
        MainActivity2 quiz = quiz();
        // The players are kept from before the taps: each tap releases the old player (state END)
        // and stores a new one in the field, and the new one is the one playing.
        MediaPlayer right = quiz.right, wrong = quiz.Wrong;
        MainActivity2.textView2.performClick();
        assertEquals(GREEN, color(MainActivity2.textView2));
        assertTrue(quiz.right.isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(right).getState());
        assertFalse(MainActivity2.textView1.isEnabled());
        // One right answer moves the index and the right count to 1.
        assertEquals(1, demo.getInt("int", 0));
        assertEquals(1, demo.getInt("int1", 0));

        // After one second the next question shows, the colors are white again, the options are
        // enabled again and the 300 ms sound has ended.
        wait(1);
        assertEquals("a. 365 days ", MainActivity2.textView1.getText().toString());
        assertEquals(Color.WHITE, color(MainActivity2.textView2));
        assertTrue(MainActivity2.textView1.isEnabled());
        assertFalse(quiz.right.isPlaying());

        // A wrong tap turns that option red and the right one, option 1 here, green, and adds to
        // the wrong count.
        MainActivity2.textView3.performClick();
        assertEquals(RED, color(MainActivity2.textView3));
        assertEquals(GREEN, color(MainActivity2.textView1));
        assertTrue(quiz.Wrong.isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(wrong).getState());
        assertEquals(2, demo.getInt("int", 0));
        assertEquals(1, demo.getInt("int2", 0));
        wait(1);
        assertFalse(quiz.Wrong.isPlaying());
    }

    @Test
    public void answerKeyMatchesQuestions155To162() {
        // Saved index 154 is zero-based, so the run covers questions 155 to 162.
        demo.edit().putInt("int", 154).commit();
        MainActivity2 quiz = quiz();
        TextView[] options = {MainActivity2.textView1, MainActivity2.textView2, MainActivity2.textView3, MainActivity2.textView4};
        // The one-based number of the right option for each of the eight questions, hence option -
        // 1 below.
        int[] right = {4, 3, 3, 4, 1, 2, 3, 2};
        for (int option : right) {
            options[option - 1].performClick();
            assertEquals(GREEN, color(options[option - 1]));
            wait(1);
        }
        // The counts start at 0 with nothing saved, so eight right taps give 8 right and 0 wrong.
        assertEquals(8, quiz.getSaveCA());
        assertEquals(0, quiz.getSaveIA());
    }

    @Test
    public void scoreDialogShowsTotalsClosesRestartsAndReopensOnBack() {
        MainActivity2 quiz = quiz();
        // Before any answer, the score button only shows a toast.
        quiz.imageButton.performClick();
        assertEquals("Answer the question", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        MainActivity2.textView2.performClick();
        wait(1);
        MainActivity2.textView2.performClick(); // wrong: a year has 365 days, not 270
        wait(1);
        quiz.imageButton.performClick();
        Dialog score = ShadowDialog.getLatestDialog();
        assertTrue(score.isShowing());
        // One right and one wrong give 2 in total and 1 each, and 1 / 2 = 50.00% for both, with
        // both bars at the same height of 350.
        assertEquals("2", ((TextView) score.findViewById(R.id.TQ)).getText().toString());
        assertEquals("1", ((TextView) score.findViewById(R.id.CA)).getText().toString());
        assertEquals("1", ((TextView) score.findViewById(R.id.INA)).getText().toString());
        assertEquals("50.00% correct", ((TextView) score.findViewById(R.id.CAP)).getText().toString());
        assertEquals("50.00% incorrect", ((TextView) score.findViewById(R.id.IAP)).getText().toString());
        assertEquals(350, score.findViewById(R.id.Graf1).getLayoutParams().height);
        assertEquals(350, score.findViewById(R.id.Graf2).getLayoutParams().height);

        // Back does not close the score dialog; only Close or Restart does.
        score.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(score.isShowing());
        score.findViewById(R.id.Close).performClick();
        assertFalse(score.isShowing());

        quiz.imageButton.performClick();
        // Restart first shows the dialog again, then clears the index and the right count and
        // shows the first question.
        score.findViewById(R.id.Restart).performClick();
        assertFalse(score.isShowing());
        assertEquals(0, MainActivity2.getSaver());
        assertEquals(0, demo.getInt("int1", -1));
        assertEquals("How many hours are there in a day? ", MainActivity2.textView.getText().toString());
    }

    @Test
    public void afterTheLastQuestionTheScoreOpensAndTheRunIsReset() {
        // Index 202 is the last question; with 100 right and 102 wrong, one more answer makes 203
        // in total.
        demo.edit().putInt("int", 202).putInt("int1", 100).putInt("int2", 102).commit();
        quiz();
        MainActivity2.textView1.performClick();
        wait(1);
        Dialog score = ShadowDialog.getLatestDialog();
        assertTrue(score.isShowing());
        assertEquals("203", ((TextView) score.findViewById(R.id.TQ)).getText().toString());

        // Right after the dialog opens, Close leaves it showing; two seconds later the index is
        // back to 0 both in memory and in preferences.
        score.findViewById(R.id.Close).performClick();
        assertTrue(score.isShowing());
        wait(2);
        assertEquals(0, MainActivity2.getSaver());
        assertEquals(0, demo.getInt("int", -1));
    }

    @Test
    public void localAdShowsOneOfFourAndOpensItsLink() {
        MainActivity2 quiz = quiz();
        List<String> texts = Arrays.asList("Age Calculator (Accurate)", "Learn Animals Name With (KIDS PICS QUIZ)",
                "Learn Maths Tables (Easily)", "Follow Us On Instagram");
        List<String> links = Arrays.asList("https://play.google.com/store/apps/details?id=com.example.agecalculator",
                "https://play.google.com/store/apps/details?id=com.example.animationquiz",
                "https://play.google.com/store/apps/details?id=com.example.mathtables",
                "https://instagram.com/examplecorp?utm_medium=copy_link");
        // The test does not assume which ad is shown; it finds the text's position and expects the
        // link at that same position.
        int pos = texts.indexOf(quiz.ADServiceText.getText().toString());
        assertTrue(pos >= 0);
        assertTrue(quiz.ADServiceImage.getDrawable() != null);

        quiz.LocalAD.performClick();
        Intent link = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(links.get(pos), link.getDataString());
    }

    @Test
    public void backReturnsToMainWithClick() {
        MainActivity2 quiz = quiz();
        quiz.back1.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());
        // Back also plays the click sound.
        assertTrue(quiz.click.isPlaying());
    }
}
