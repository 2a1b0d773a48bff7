/*
 * Computes the monthly saving needed to grow an initial investment to a savings goal, and shows
 * the result in a SavingsInfo dialog. onCreateView inflates the layout through data binding and
 * keeps references to its input views. The Calculate button runs calculate and then notifies the
 * host through Callback, which onAttach takes from the host context and onDetach clears. calculate
 * reads the four text fields and the spinner, checks them one after another, compounds monthly or
 * yearly depending on the spinner position, and passes the figures to the dialog.
 */
package io.dalmetia.compoundinterestcalc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import io.dalmetia.compoundinterestcalc.databinding.FragmentSavingsGoalBinding;

/**
 * A simple {@link Fragment} subclass.
 * This fragment calculates Savings Goals.
 */
public class SavingsGoalFragment extends Fragment {

    private static final String TAG = "SavingsGoalFragment";
    /**
     * Tag under which the fragment manager shows the result dialog.
     */
    private static final String SHOW_INFO = "show_savings_info";
    private EditText desired_savings, initial_investment, years_of_inv, interestRate ;
    private Spinner compoundingFrequency;
    private Button calcBtn;
    /**
     * Raw text of the four inputs as read by the latest calculate call; each call overwrites them.
     */
    private String _tenure, _principal , savings_target, interestPerAnnum;
    private FragmentSavingsGoalBinding binding;
    /**
     * Host listener, set in onAttach and null again after onDetach.
     */
    private Callback mCallback;

    public interface Callback {
        void itemClicked();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_savings_goal, container, false);

        // get the appropriate views
        desired_savings = binding.savingsGoalEdtTxt;
        initial_investment = binding.initialInvestment;
        years_of_inv = binding.growthOfMoney;
        interestRate = binding.interestRate;
        calcBtn = binding.calculate;
        compoundingFrequency = binding.compoundingFrequencySpinner;

        // implement calculate button
        calcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The host is notified after calculate returns, also when calculate stopped at a
                // validation error.
                calculate();

                // notify the host
                mCallback.itemClicked();
            }
        });


        return binding.getRoot();

    }

    /**
     * resets the input fields to their defaults
     */
    public void reset() {


        // reset edit texts to default
        years_of_inv.setText(getString(R.string.one));
        // Once emptied, these fields are flagged as required by the next calculate. The initial
        // investment is flagged first because it is checked before the goal.
        initial_investment.setText(null);
        desired_savings.setText(null);
        interestRate.setText(getString(R.string.zero));
    }

    /**
     * called when the Calculate button is clicked
     */
    public void calculate() {

        // Position 0 compounds monthly and position 1 yearly. Any other position skips both
        // branches and leaves returned_savings at 0.
        int spinnerPosition = compoundingFrequency.getSelectedItemPosition();

        double principal, future_value, returned_savings = 0;

        // check is the textviews are empty, and prompt user to enter value
        _tenure = years_of_inv.getText().toString();
        _principal = initial_investment.getText().toString();
        savings_target = desired_savings.getText().toString();
        interestPerAnnum = interestRate.getText().toString();


        // Fields are checked in nesting order: tenure, initial investment, rate, goal. Only the
        // first empty or bad one gets an error, and errors on the fields checked before it are
        // cleared.
        if (TextUtils.isEmpty(_tenure)) {
            years_of_inv.setError(getString(R.string.this_field_required));

        } else {
            years_of_inv.setError(null);
            // Text that is no whole number in int range, such as "1.5" or "1,000", counts as 0, so
            // it is refused below like a tenure under 1.
            int tenure;
            try {
                tenure = Integer.parseInt(_tenure);
            } catch (NumberFormatException e) {
                tenure = 0;
            }
            if (tenure<1) {
                years_of_inv.setError(getString(R.string.this_field_required));
            } else {
                years_of_inv.setError(null);

                if (TextUtils.isEmpty(_principal)) {
                    initial_investment.setError(getString(R.string.this_field_required));
                } else {
                    initial_investment.setError(null);

                    if (TextUtils.isEmpty(interestPerAnnum)) {
                        interestRate.setError(getString(R.string.this_field_required));
                    } else {

                        interestRate.setError(null);

                        if (TextUtils.isEmpty(savings_target)) {
                            desired_savings.setError(getString(R.string.this_field_required));
                        } else {

                            desired_savings.setError(null);

                            double interestRate;
                            try {
                                // Commas are stripped as thousands separators, so "10,000" parses
                                // as 10000. The rate keeps any comma, so "5,5" fails to parse and
                                // shows the invalid-number Snackbar.
                                principal = Double.parseDouble(_principal.replace(",", ""));
                                future_value = Double.parseDouble(savings_target.replace(",", ""));
                                interestRate = Double.parseDouble(interestPerAnnum);
                            } catch (NumberFormatException e) {
                                Snackbar.make(binding.getRoot(), R.string.invalid_number, Snackbar.LENGTH_LONG).show();
                                return;
                            }
                            // The goal must exceed the initial investment by at least 1. An
                            // investment of 500 and a goal of 500.5 differ by 0.5 and are refused
                            // here.
                            if (future_value - principal < 1) {

                                Snackbar.make(binding.getRoot(), "Initial Investment is GREATER than Savings Goal", Snackbar.LENGTH_LONG).show();


                            } else {
                                // A rate typed as 6 becomes 0.06.
                                double interestRateDecimal = interestRate / 100;

                                if (spinnerPosition == 0) {

                                    double Monthly_I_Rate = interestRateDecimal / 12;
                                    double iterator_denominator = 0;
                                    Log.i(TAG, "Monthly_I_Rate: " + Monthly_I_Rate);


                                    // loop through for each year in tenure
                                    for (int x = 0; x < tenure; x++) {


                                        // loop through for every month in a year
                                        for (int y = 0; y < 12; y++) {


                                            // Builds the future value of saving 1 at the end of
                                            // each month as d = 1 + d*(1+r). With r = 0.01 the
                                            // first two months give 1 and 2.01, and after 12
                                            // months d is about 12.68.
                                            iterator_denominator = (1.0 + iterator_denominator) + ((Monthly_I_Rate) * (iterator_denominator));
                                            // Adds one month of interest. After the loops this
                                            // holds principal*(1+r)^(12*tenure), so principal no
                                            // longer holds the typed value.
                                            principal = (principal) + ((Monthly_I_Rate) * (principal));

                                        } // end of inner loop

                                        // Recomputed after every year, so only the value from the
                                        // final year is kept. Example: goal 1000, investment 0,
                                        // rate 12% gives r = 0.01, d of about 12.68 after one
                                        // year, and a monthly saving of about 78.85.
                                        returned_savings = ((future_value - principal) / iterator_denominator);


                                    }
                                } else if (spinnerPosition == 1){

                                    double iterator_denominator = 0;

                                    // loop through for each year in tenure
                                    for (int x = 0; x < tenure; x++) {
                                        // Interest is added once a year, and d tracks the growth
                                        // of 1 saved at the end of each year.
                                        principal = (principal) + ((interestRateDecimal) * (principal));
                                        iterator_denominator = (iterator_denominator + (interestRateDecimal * iterator_denominator) + 1);

                                    }

                                    // d is a yearly factor, so dividing by 12*d spreads the yearly
                                    // amount over the months. Example: goal 2100, investment 0,
                                    // rate 10%, tenure 2 gives d = 1 and then 2.1, a yearly 1000,
                                    // and a monthly 83.33.
                                    returned_savings = ((future_value - principal) / (12 * iterator_denominator));


                                }

                                // A grown investment that passes the goal alone would give a
                                // negative saving.
                                if (returned_savings < 0) {
                                    Snackbar.make(binding.getRoot(), "No monthly saving is needed: the Initial Investment alone reaches the Savings Goal", Snackbar.LENGTH_LONG).show();
                                    return;
                                }

                                // The typed principal is parsed again because principal now holds
                                // the grown value. The rate is passed back as a percentage.
                                SavingsInfo dialog = SavingsInfo.newInstance(returned_savings, tenure, future_value, interestRateDecimal * 100, Double.parseDouble(_principal.replace(",", "")));
                                dialog.show(getFragmentManager(), SHOW_INFO);

                            }

                        }
                    }
                }


            }
        }


    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the host once it is detached.
        mCallback = null;
    }
    // overridden method to set the Callback instance
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host context must implement Callback, or this cast throws ClassCastException.
        mCallback = (Callback) activity;
    }
}
