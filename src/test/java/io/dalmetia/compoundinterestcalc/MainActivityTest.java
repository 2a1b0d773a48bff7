/*
 * Checks MainActivity as a whole: tab bar and pager kept in step, the Loans and Others
 * placeholders, an interstitial on every fifth counted action, and the rating prompt on every
 * fifth start. Each test starts activities through Screen and reads dialogs, Snackbars, logs and
 * started intents from Robolectric's shadows. Singleton's ad counter is not reset between tests,
 * so the ad tests first call alignAdCount to start counting from a new round of five.
 */
package io.dalmetia.compoundinterestcalc;

import static io.dalmetia.compoundinterestcalc.Screen.fab;
import static io.dalmetia.compoundinterestcalc.Screen.idle;
import static io.dalmetia.compoundinterestcalc.Screen.page;
import static io.dalmetia.compoundinterestcalc.Screen.snackbar;
import static io.dalmetia.compoundinterestcalc.Screen.start;
import static io.dalmetia.compoundinterestcalc.Screen.tap;
import static io.dalmetia.compoundinterestcalc.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The start, the Loans and Others tabs, the interstitial and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithFourTabsInStepWithThePager() {
        MainActivity activity = start();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);

        assertEquals(4, tabs.getTabCount());
        assertEquals("Others", tabs.getTabAt(3).getText().toString());
        assertEquals(4, pager.getAdapter().getCount());
        // Selecting a tab moves the pager, and moving the pager moves the tab selection back once
        // idle lets it settle.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        idle();
        assertEquals(3, tabs.getSelectedTabPosition());
        tabs.getTabAt(0).select();
        idle();
        assertEquals(0, pager.getCurrentItem());
        // Reset must still reach the Compound Interest fragment after the tabs have been moved
        // around.
        fab(activity, R.id.reset);
        assertEquals("1", text(page(activity, CompoundInterestFragment.class), R.id.years_edittext));
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.ad_view)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_speed_dial).getVisibility());
    }

    @Test
    public void loansAndOthersButtonsSayComingSoon() {
        MainActivity activity = start();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        idle();
        // Tab 2 is Loans; auto_loans is one of the five buttons that share LoanFragment's single
        // handler.
        tap(page(activity, LoanFragment.class), R.id.auto_loans);
        assertEquals("Coming Soon!", snackbar(activity));

        activity = start();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(3).select();
        idle();
        // A fresh activity shows no Snackbar, so the one read next comes from this tap.
        assertNull(snackbar(activity));
        tap(page(activity, OthersFragment.class), R.id.btn13);
        assertEquals("Coming Soon!", snackbar(activity));
    }

    @Test
    public void everyFifthActionShowsAnInterstitial() {
        MainActivity activity = start();
        // Brings the counter to the end of a round, so action 5 is the fifth call after it.
        alignAdCount();

        List<Integer> shown = new ArrayList<>();
        for (int action = 1; action <= 10; action++) {
            // Action 3 taps Calculate on blank fields instead of choosing Reset. This shows that
            // both count toward the five.
            if (action == 3) {
                tap(page(activity, CompoundInterestFragment.class), R.id.calculate);
            } else {
                fab(activity, R.id.reset);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The interstitial shows as an AlertDialog here. Dismissing it stops the same dialog
            // from being counted again at the next action.
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                shown.add(action);
                dialog.dismiss();
                idle();
            }
        }
        assertEquals(List.of(5, 10), shown);
    }

    @Test
    public void ratingPromptOpensOnEveryFifthStart() {
        // The start count carries across start() calls within this test; starts 1 to 4 show no
        // rating dialog.
        for (int startNumber = 1; startNumber < 5; startNumber++) {
            start();
            assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        }
        MainActivity activity = start();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        View window = dialog.getWindow().getDecorView();
        // A rating of 2 leads to the feedback form. The first Button in the window submits the
        // typed text, which MainActivity logs under its own tag.
        find(window, RatingBar.class).setRating(2);
        find(window, EditText.class).setText("More calculators");
        find(window, Button.class).performClick();
        assertEquals("onFormSubmitted_Feedback: More calculators",
                ShadowLog.getLogsForTag("MainActivity").get(0).msg);
        assertFalse(dialog.isShowing());

        // Starts 6 to 10 bring the prompt back on the tenth start. A rating of 4 then opens the
        // store page for the app's own package.
        for (int startNumber = 6; startNumber <= 10; startNumber++) {
            activity = start();
        }
        dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(4);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=io.dalmetia.compoundinterestcalc", store.getDataString());
    }

    /** The first view of the type in the tree. */
    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first, parent before children, so the first match in layout order wins.
        // No match anywhere gives null.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test sits in the loop condition, so a plain View skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Singleton outlives each test: call it until its count starts a new round of five. */
    private static void alignAdCount() {
        // Returns as soon as a call says yes, so the next call is the first of a new round. The
        // call in the condition is what advances the count.
        while (!Singleton.getInstance().should_I_Show_Ad()) {
        }
    }

    @Test
    public void adCheckSaysYesOnEveryFifthCall() {
        alignAdCount();
        List<Integer> yes = new ArrayList<>();
        // Ten calls cover exactly two rounds, so the yes answers must fall on calls 5 and 10 and
        // on no others.
        for (int call = 1; call <= 10; call++) {
            if (Singleton.getInstance().should_I_Show_Ad()) {
                yes.add(call);
            }
        }
        assertEquals(List.of(5, 10), yes);
    }
}
