/*
 * Checks the true-or-false screen: the grading of each tap, the saved position, the wrap from the
 * last statement back to the first, and the back button. screen() opens it through the main
 * screen's second card. QuizTest's color and wait helpers read the tapped button's color and run
 * the one-second follow-up.
 */
package com.talvotra.kidsknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The true or false screen, opened from the main screen's second card. */
@RunWith(RobolectricTestRunner.class)
public class TrueFalseTest {

    Context context = RuntimeEnvironment.getApplication();
    /**
     * The same file and key the screen saves its position to.
     */
    SharedPreferences saved = context.getSharedPreferences("truefalse", Context.MODE_PRIVATE);

    truefalse screen() {
        // Set here because this class has no @Before, so sound players built by the screens can
        // prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.card2.performClick();
        return Robolectric.buildActivity(truefalse.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void answersAreGradedAndTheNextStatementShows() {
        truefalse screen = screen();
        assertEquals("Is China the largest country in the world?", truefalse.TFquestion.getText().toString());
        // Statement 0 is keyed false, so True turns red, both buttons go off and the saved
        // position becomes 1.
        screen.True.performClick();
        assertEquals(QuizTest.RED, QuizTest.color(screen.True));
        assertFalse(screen.False.isEnabled());
        assertEquals(1, saved.getInt("int", 0));

        QuizTest.wait(1);
        assertEquals("Is Venus the closest planet to the Sun?", truefalse.TFquestion.getText().toString());
        assertTrue(screen.False.isEnabled());
        // Statement 1 is also keyed false, so False turns green.
        screen.False.performClick();
        assertEquals(QuizTest.GREEN, QuizTest.color(screen.False));
    }

    @Test
    public void afterTheLastStatementTheFirstComesAgain() {
        // 149 is the last of 150 entries, and (149 + 1) % 150 = 0, so the saved position wraps to
        // 0 and the first statement returns.
        saved.edit().putInt("int", 149).commit();
        truefalse screen = screen();
        assertEquals("Tigers do not know running.", truefalse.TFquestion.getText().toString());
        screen.False.performClick();
        assertEquals(QuizTest.GREEN, QuizTest.color(screen.False));
        assertEquals(0, saved.getInt("int", -1));
        QuizTest.wait(1);
        assertEquals("Is China the largest country in the world?", truefalse.TFquestion.getText().toString());
    }

    @Test
    public void backReturnsToMain() {
        truefalse screen = screen();
        // Back starts the main screen and finishes this one.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
