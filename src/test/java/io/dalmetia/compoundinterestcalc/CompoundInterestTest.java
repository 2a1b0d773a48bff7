/*
 * Drives the Compound Interest tab of MainActivity through the Screen helpers and checks the
 * figures, errors and screens the app gives back. Each case goes through enter, which starts a
 * fresh activity, finds the tab's view, types five fields and sets the compounding spinner, so no
 * value or result carries over between cases. A calculation is started either by tapping the
 * Calculate button or by choosing the calc item of the FAB speed dial, and both paths must give
 * the same results.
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Calculate, View Details and Reset on the Compound Interest tab. */
@RunWith(RobolectricTestRunner.class)
public class CompoundInterestTest {
    /**
     * Positions in the compounding frequency spinner. MONTHLY is the position the tab starts on.
     */
    private static final int ANNUALLY = 0, SEMI_ANNUALLY = 1, MONTHLY = 2, DAILY = 3;

    private MainActivity activity;
    private View tab;

    /**
     * An empty string leaves a field blank, which the refusal test uses to trigger the
     * required-field errors.
     */
    private void enter(String principal, String monthly, String years, String rate, String range, int frequency) {
        activity = start();
        tab = page(activity, CompoundInterestFragment.class);
        type(tab, R.id.initial_investment, principal);
        type(tab, R.id.added_to_principal_edt_txt, monthly);
        type(tab, R.id.years_edittext, years);
        type(tab, R.id.interest_rate, rate);
        type(tab, R.id.interest_range_edt_txt, range);
        ((Spinner) tab.findViewById(R.id.compounding_frequency_spinner)).setSelection(frequency);
    }

    @Test
    public void calculateShowsInterestAndFutureValueForEachFrequency() {
        activity = start();
        // Checked on a fresh tab before enter, since enter changes the selection.
        assertEquals(MONTHLY, ((Spinner) page(activity, CompoundInterestFragment.class)
                .findViewById(R.id.compounding_frequency_spinner)).getSelectedItemPosition());

        enter("1000", "", "2", "10", "", ANNUALLY);
        tap(tab, R.id.calculate);
        // 1000 * 1.1 * 1.1
        assertEquals("$210", text(tab, R.id.total_interest));
        assertEquals("$1,210", text(tab, R.id.future_value));
        // A blank monthly addition is taken as zero and written back into the field after
        // calculating.
        assertEquals("0", text(tab, R.id.added_to_principal_edt_txt));

        // 1000 * 1.05 * 1.05 plus 6 after each half year: 1050 + 6 = 1056, 1108.8 + 6
        enter("1000", "1", "1", "10", "0", SEMI_ANNUALLY);
        // Uses the speed dial item instead of the button; it must reach the same calculation.
        fab(activity, R.id.calc);
        assertEquals("$1,114.8", text(tab, R.id.future_value));

        // No interest: twelve monthly additions of 100 on 500.
        enter("500", "100", "1", "0", "0", MONTHLY);
        tap(tab, R.id.calculate);
        // With a zero rate, the reported interest is the future value less the principal: 1,700
        // minus 500. The 1,200 of additions therefore shows as interest, just as 1,210 minus 1,000
        // gave 210 above.
        assertEquals("$1,200", text(tab, R.id.total_interest));
        assertEquals("$1,700", text(tab, R.id.future_value));

        // Daily compounding adds the monthly amount twelve times a year too.
        enter("0", "10", "2", "0", "0", DAILY);
        tap(tab, R.id.calculate);
        // 0 + 10 * 12 * 2 = 240, so additions follow months, not compounding periods.
        assertEquals("$240", text(tab, R.id.future_value));
    }

    @Test
    public void viewDetailsOpensTheResultWithThreeYearlySeries() {
        enter("1000", "", "2", "10", "5", ANNUALLY);
        // View Details also fills in the results on the tab before it starts the result screen.
        tap(tab, R.id.view_details);
        assertEquals("$1,210", text(tab, R.id.future_value));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompdInterestResult.class.getName(), details.getComponent().getClassName());

        // Builds the result screen from the very intent MainActivity sent, so what it shows comes
        // from what that intent carries.
        CompdInterestResult result = Robolectric.buildActivity(CompdInterestResult.class, details).setup().get();
        assertEquals("After 2 years, your investment will be worth $1,210",
                ((TextView) result.findViewById(R.id.final_principal)).getText().toString());
        List<ILineDataSet> sets = ((LineChart) result.findViewById(R.id.graph)).getData().getDataSets();
        // A range of 5 gives three series: the rate plus the range, the rate itself, and the rate
        // minus the range.
        assertEquals(3, sets.size());
        // 15%, 10% and 5% a year on 1000.
        float[][] expected = {{1150, 1322.5f}, {1100, 1210}, {1050, 1102.5f}};
        // Series run from the highest rate down, with one entry per year at x = 1 and 2. For
        // example, 1000 * 1.15 = 1150, then 1150 * 1.15 = 1322.5.
        for (int set = 0; set < 3; set++) {
            assertEquals(2, sets.get(set).getEntryCount());
            for (int year = 0; year < 2; year++) {
                assertEquals(year + 1, sets.get(set).getEntryForIndex(year).getX(), 0);
                assertEquals(expected[set][year], sets.get(set).getEntryForIndex(year).getY(), 0.01);
            }
        }
    }

    @Test
    public void resetPutsTheDefaultsBack() {
        // Every field is changed first, so that Reset must restore each default.
        enter("1000", "50", "7", "4", "1", DAILY);
        fab(activity, R.id.reset);
        assertEquals("", text(tab, R.id.initial_investment));
        assertEquals("", text(tab, R.id.added_to_principal_edt_txt));
        // Years and rate go back to 1 and 0, not to blank, while the two amounts are cleared.
        assertEquals("1", text(tab, R.id.years_edittext));
        assertEquals("0", text(tab, R.id.interest_rate));
        assertEquals("0", text(tab, R.id.interest_range_edt_txt));
    }

    @Test
    public void refusesEmptyFieldsShortTermsAndARangeAboveTheRate() {
        String required = "This field is required";
        // Each row holds the five inputs and the field that must show the error: a blank, zero or
        // fractional term, a blank principal, or a blank rate.
        Object[][] cases = {
                {"1000", "", "", "5", "", R.id.years_edittext},
                {"1000", "", "0", "5", "", R.id.years_edittext},
                {"1000", "", "2.5", "5", "", R.id.years_edittext},
                {"", "", "3", "5", "", R.id.initial_investment},
                {"1000", "", "3", "", "", R.id.interest_rate},
        };
        for (Object[] c : cases) {
            enter((String) c[0], (String) c[1], (String) c[2], (String) c[3], (String) c[4], MONTHLY);
            tap(tab, R.id.view_details);
            assertEquals(required, error(tab, (Integer) c[5]).toString());
            assertEquals("", text(tab, R.id.future_value));
            // Null means View Details stopped before starting CompdInterestResult. The call also
            // consumes any intent that was started.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        // A filled-in value that doesn't fit is refused with a Snackbar rather than a field error.
        // Here the range of 6 is above the rate of 5.
        enter("1000", "", "3", "5", "6", MONTHLY);
        tap(tab, R.id.view_details);
        assertEquals("The interest rate range is greater than the interest rate", snackbar(activity));
        assertEquals("", text(tab, R.id.total_interest));
        assertEquals("", text(tab, R.id.future_value));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A lone dot fills the field, so it passes the required check, but it is not a number.
        enter("1000", "", "3", ".", "", MONTHLY);
        tap(tab, R.id.view_details);
        assertEquals("Please enter plain numbers, such as 1000 or 5.5", snackbar(activity));
        assertEquals("", text(tab, R.id.future_value));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fabStillCalculatesAfterTheActivityIsRecreated() {
        // recreate() replaces the activity and its fragments. The result is read from the new
        // tab's view, so the test passes only if the FAB reaches the fragment that now shows.
        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // Lets the recreated fragments finish attaching before the tab is looked up.
        idle();
        tab = page(activity, CompoundInterestFragment.class);
        type(tab, R.id.initial_investment, "500");
        type(tab, R.id.added_to_principal_edt_txt, "100");
        type(tab, R.id.years_edittext, "1");
        // The range field is left as the layout gives it.
        type(tab, R.id.interest_rate, "0");
        fab(activity, R.id.calc);
        assertEquals("$1,700", text(tab, R.id.future_value));
    }
}
