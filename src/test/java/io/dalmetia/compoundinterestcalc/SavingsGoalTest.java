/*
 * Drives the Savings Goal tab, the second tab of MainActivity, and checks the monthly saving it
 * reports, the share intent and its refusals. enter starts a fresh activity, selects tab 1, types
 * the goal, initial amount, years and rate, and sets the compounding spinner. The result is read
 * from the SavingsInfo dialog fragment, which savingsInfo finds by its tag. A missing dialog is
 * how the refusal cases show that nothing was calculated.
 */
package io.dalmetia.compoundinterestcalc;

import static io.dalmetia.compoundinterestcalc.Screen.error;
import static io.dalmetia.compoundinterestcalc.Screen.fab;
import static io.dalmetia.compoundinterestcalc.Screen.idle;
import static io.dalmetia.compoundinterestcalc.Screen.page;
import static io.dalmetia.compoundinterestcalc.Screen.snackbar;
import static io.dalmetia.compoundinterestcalc.Screen.start;
import static io.dalmetia.compoundinterestcalc.Screen.tap;
import static io.dalmetia.compoundinterestcalc.Screen.text;
import static io.dalmetia.compoundinterestcalc.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calculate, Share and Reset on the Savings Goal tab. */
@RunWith(RobolectricTestRunner.class)
public class SavingsGoalTest {
    /**
     * Positions in this tab's compounding spinner.
     */
    private static final int MONTHLY = 0, YEARLY = 1;

    private MainActivity activity;
    private View tab;

    private void enter(String goal, String initial, String years, String rate, int frequency) {
        activity = start();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        tab = page(activity, SavingsGoalFragment.class);
        type(tab, R.id.savings_goal_edt_txt, goal);
        type(tab, R.id.initial_investment, initial);
        type(tab, R.id.growth_of_money, years);
        type(tab, R.id.interest_rate, rate);
        ((Spinner) tab.findViewById(R.id.compounding_frequency_spinner)).setSelection(frequency);
    }

    /** The SavingsInfo dialog shown, or null. */
    private AlertDialog savingsInfo() {
        // Null until Calculate has shown the dialog. A refusal leaves the tag unset, which the
        // checks below rely on.
        DialogFragment info = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("show_savings_info");
        return info == null ? null : (AlertDialog) info.getDialog();
    }

    private String dialogText() {
        // Fails with a NullPointerException if no dialog is shown, so call it only after a
        // successful calculation.
        return ((TextView) savingsInfo().findViewById(R.id.savingsInfoTxtView)).getText().toString();
    }

    @Test
    public void calculateShowsTheMonthlySaving() {
        // No interest: 1,200 more in 12 months.
        enter("2,400", "1,200", "1", "0", MONTHLY);
        tap(tab, R.id.calculate);
        // Goal and investment may be typed with thousands commas. 2,400 - 1,200 = 1,200 over 12
        // months is 100 a month.
        assertEquals("Save $100 every month for 1 year to reach your goal of $2,400", dialogText());

        // Yearly at 10%: deposits of 1,200 a year grow to 1,200 * 1.1 + 1,200 = 2,520 in two years.
        enter("2520", "0", "2", "10", YEARLY);
        // The speed dial's calc item must give the same result as the button.
        fab(activity, R.id.calc);
        assertEquals("Save $100 every month for 2 years to reach your goal of $2,520", dialogText());
    }

    @Test
    public void shareSendsThePlanThroughAChooser() {
        enter("2400", "1200", "1", "0", MONTHLY);
        tap(tab, R.id.calculate);
        // The positive button shares, and its chooser is started only after idle.
        savingsInfo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Compound Interest Calculator", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the text before the Calculations section is compared, so the breakdown after it can
        // change without failing this test. The rate reads 0.0% and the duration reads 1 years, as
        // the app formats them.
        assertEquals("Desired Savings : 2,400\nInitial Savings : 1,200\nInterest Rate : 0.0% per year"
                        + "\nDuration : 1 years\n\nSave $100 every month for 1 year to reach your goal of $2,400",
                send.getStringExtra(Intent.EXTRA_TEXT).split("\n\nCalculations")[0]);

        // A second calculation shows the dialog again; its negative button closes it without
        // sharing.
        tap(tab, R.id.calculate);
        AlertDialog dialog = savingsInfo();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Null because getNextStartedActivity above already took the chooser from the first share.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resetPutsTheDefaultsBack() {
        // Every field and the spinner differ from their defaults before Reset.
        enter("5000", "100", "9", "3", YEARLY);
        fab(activity, R.id.reset);
        assertEquals("", text(tab, R.id.savings_goal_edt_txt));
        assertEquals("", text(tab, R.id.initial_investment));
        assertEquals("1", text(tab, R.id.growth_of_money));
        assertEquals("0", text(tab, R.id.interest_rate));
    }

    @Test
    public void refusesEmptyFieldsShortTermsAndAGoalNotAboveTheInvestment() {
        // Each row is goal, initial, years, rate, and the field expected to carry the error. The
        // fourth row leaves both initial and rate blank and expects the error on the initial
        // amount.
        Object[][] cases = {
                {"2400", "100", "", "5", R.id.growth_of_money},
                {"2400", "100", "0", "5", R.id.growth_of_money},
                {"2400", "100", "1.5", "5", R.id.growth_of_money},
                {"2400", "", "2", "", R.id.initial_investment},
                {"2400", "100", "2", "", R.id.interest_rate},
                {"", "100", "2", "5", R.id.savings_goal_edt_txt},
        };
        for (Object[] c : cases) {
            enter((String) c[0], (String) c[1], (String) c[2], (String) c[3], MONTHLY);
            tap(tab, R.id.calculate);
            assertEquals("This field is required", error(tab, (Integer) c[4]).toString());
            // No dialog means the calculation stopped at a failed check.
            assertNull(savingsInfo());
        }

        // A goal equal to the initial amount gets the same Snackbar as a smaller goal, so the goal
        // must be strictly above the investment.
        enter("1000", "1000", "2", "5", MONTHLY);
        tap(tab, R.id.calculate);
        assertEquals("Initial Investment is GREATER than Savings Goal", snackbar(activity));
        assertNull(savingsInfo());

        // A lone dot fills the field, so it passes the required check and fails as a number.
        enter("2400", "1000", "2", ".", MONTHLY);
        tap(tab, R.id.calculate);
        assertEquals("Please enter plain numbers, such as 1000 or 5.5", snackbar(activity));
        assertNull(savingsInfo());

        // 1,000 at 5% grows to about 1,105 in two years, past a goal of 1,050.
        enter("1050", "1000", "2", "5", MONTHLY);
        // Growth alone reaching the goal is refused with a Snackbar, and no dialog opens.
        tap(tab, R.id.calculate);
        assertEquals("No monthly saving is needed: the Initial Investment alone reaches the Savings Goal",
                snackbar(activity));
        assertNull(savingsInfo());
    }
}
