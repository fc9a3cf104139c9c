/*
 * Checks the main screen under Robolectric. The tests cover its toolbar and both cards, its
 * background taken from the saved theme, the hand-off to the quiz and true-or-false screens, and
 * the rating prompt on back. Each test builds fresh activities with setupActivity. Preferences
 * written with commit are read by the next activity built in the same test.
 */
package com.talvotra.kidsknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The main screen: its start, its two cards and the rate-us prompt on back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Gives every media source a 300 ms length and no preparation delay, so sound players
        // created by the screens can prepare without an audio device.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /**
     * Returns the drawable resource that a view's background was inflated from; the options and
     * quiz tests reuse it.
     */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void startShowsToolbarCardsAndSavedBackground() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertSame(main.toolbar, main.findViewById(R.id.toolbar));
        assertTrue(main.getSupportActionBar() != null);
        assertTrue(main.Card1.isShown() && main.card2.isShown());
        assertEquals(R.drawable.skyblue, background(main.findViewById(R.id.main)));

        // Theme 3 is saved with commit, so it is stored before the second activity reads it, and
        // that activity shows the green background.
        context.getSharedPreferences("theam", Context.MODE_PRIVATE).edit().putInt("background", 3).commit();
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(R.drawable.green, background(main.findViewById(R.id.main)));
    }

    @Test
    public void cardsOpenTheirScreensAndFinishMain() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.Card1.performClick();
        assertEquals(MainActivity2.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        main = Robolectric.setupActivity(MainActivity.class);
        main.card2.performClick();
        assertEquals(truefalse.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void everyThirdBackAsksForRatingUntilRated() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Two backs on one instance, then one on a new instance: the prompt appears only on the
        // third, so the count outlives the activity.
        main.onBackPressed();
        main.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());

        main = Robolectric.setupActivity(MainActivity.class);
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertFalse(main.isFinishing());

        rate.findViewById(R.id.RateNow).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.talvotra.kidsknowledge",
                store.getDataString());
        // Rating stores true in two separate preference files, and both are read back here.
        assertTrue(context.getSharedPreferences("Boolen", Context.MODE_PRIVATE).getBoolean("Bolen", false));
        assertTrue(context.getSharedPreferences("Bollen", Context.MODE_PRIVATE).getBoolean("Bollen", false));

        // With the count set to 5 after rating, back finishes the screen, and the latest dialog is
        // still the old one, so no new prompt was shown.
        context.getSharedPreferences("CountOpen", Context.MODE_PRIVATE).edit().putInt("CountOpen", 5).commit();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertSame(rate, ShadowDialog.getLatestDialog());
    }
}
