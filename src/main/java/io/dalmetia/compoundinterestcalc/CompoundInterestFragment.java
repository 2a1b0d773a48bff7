/*
 * Reads the compound-interest inputs, checks them, compounds the principal year by year and shows
 * the future value and total interest. calculate clears the three chart lists fetched through
 * Singleton and adds one point per year. With a positive rate range it runs three series, at the
 * base rate plus the range, the base rate, and the base rate minus the range. Otherwise it adds
 * the same single-rate point to all three lists. A successful run stores the base-rate future
 * value and the tenure text in fields, which onClick hands to CompdInterestResult through
 * newIntent. Each button click first notifies the attached Callback.
 */
package io.dalmetia.compoundinterestcalc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;

import io.dalmetia.compoundinterestcalc.databinding.FragmentCompoundInterestBinding;

import java.text.DecimalFormat;

/**
 * A simple {@link Fragment} subclass.
 */
public class CompoundInterestFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "CompdInterestFragment";

    private EditText initialInvestment;
    private EditText lengthOfYears;
    private EditText interestRate;
    private EditText interestRateRange;
    private Spinner compoundingFreqSpinner;

    private EditText additionToPrincipal;

    private TextView totalInterestTxtView;
    private TextView futureValueTxtview;
    private Button viewDetailsBtn;
    private Button calculateBtn;
    /**
     * Set in onAttach from the host and cleared in onDetach. onClick calls it without a null
     * check, so clicks are only handled while the fragment is attached.
     */
    private Callback mCallback;

    private FragmentCompoundInterestBinding binding;

    /**
     * These hold the base-rate future value and tenure text from the last calculate that reached
     * the result step. onClick sends them to the result screen.
     */
    private double final_principal;
    private String _tenure;

    /**
     * Rounds to at most two decimals with thousands grouping, so 12345.678 formats as 12,345.68.
     */
    private DecimalFormat formatter = new DecimalFormat("#,###.##");
    private final String dollarSign = "$";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_compound_interest, container,false);

        initialInvestment = binding.initialInvestment;
        additionToPrincipal = binding.addedToPrincipalEdtTxt;
        lengthOfYears = binding.yearsEdittext;

        interestRate = binding.interestRate;
        interestRateRange = binding.interestRangeEdtTxt;

        compoundingFreqSpinner = binding.compoundingFrequencySpinner;

        viewDetailsBtn = binding.viewDetails;
        calculateBtn = binding.calculate;

        futureValueTxtview = binding.futureValue;
        totalInterestTxtView = binding.totalInterest;

        viewDetailsBtn.setOnClickListener(this);
        calculateBtn.setOnClickListener(this);

        // Position 2 maps to 12 periods in calculate, so monthly compounding is the initial
        // choice.
        compoundingFreqSpinner.setSelection(2);

        return binding.getRoot() ;
    }

    // reset the inputs to their defaults, except for the spinner selection
    public void reset(){
        // An empty principal is later refused by calculate, while an empty addition is turned into
        // zero there.
        initialInvestment.setText(null);
        lengthOfYears.setText("1");      // all investments should atleast be one year
        interestRate.setText(getString(R.string.zero));
        interestRateRange.setText(getString(R.string.zero));
        additionToPrincipal.setText(null);

    }

    public boolean calculate(){
        String _principal = initialInvestment.getText().toString();
        String _tenure = lengthOfYears.getText().toString();
        String _interestRate = interestRate.getText().toString();
        String _interestRateRange = interestRateRange.getText().toString();
        String _added2Principal = additionToPrincipal.getText().toString();      // more principal added to the initial amount invested at spaced intervals

        int spinner_index = compoundingFreqSpinner.getSelectedItemPosition();

        // clear the chart entry lists
        Singleton.getInstance().getEntryArrayList1().clear();
        // The lists are cleared before any checks, so a refused input leaves all three empty
        // rather than holding the previous run's points.
        Singleton.getInstance().getEntryArrayList2().clear();
        Singleton.getInstance().getEntryArrayList3().clear();

        // This flag stays false on every refused input and is set only once the result text is
        // written. onClick opens the detail screen only when it is true.
        boolean calculated = false;
        if (TextUtils.isEmpty(_tenure)) {
            lengthOfYears.setError(getString(R.string.this_field_required));
        }
        else {
            // Text that is no whole number in int range counts as 0, so it is refused below like a
            // tenure under 1.
            int the_tenure;
            try {
                the_tenure = Integer.parseInt(_tenure);
            } catch (NumberFormatException e) {
                the_tenure = 0;
            }

            // Zero, negative and unparsable tenures are all refused here. This guarantees each
            // series gets at least one point and the result screen receives a tenure of at least
            // 1.
            if (the_tenure < 1){
                lengthOfYears.setError(getString(R.string.this_field_required));
            }
            else {
                if (TextUtils.isEmpty(_principal)) {
                    initialInvestment.setError(getString(R.string.this_field_required));
                } else {
                    if (TextUtils.isEmpty(_interestRate)) {
                        interestRate.setError(getString(R.string.this_field_required));
                    } else {
                        // variables that will aid the final calculation while adding more principal at spaced intervals
                        if (TextUtils.isEmpty(_added2Principal)) {
                            // Zero is written back into the field so the screen shows the value
                            // used. The local copy is also updated because the text was read
                            // earlier.
                            additionToPrincipal.setText(getString(R.string.zero));
                            _added2Principal = getString(R.string.zero);
                        }

                        // interest range
                        if (TextUtils.isEmpty(_interestRateRange)) {
                            // An empty range becomes zero, which sends the run down the
                            // single-rate branch below.
                            interestRateRange.setText(getString(R.string.zero));
                            _interestRateRange = getString(R.string.zero);
                        }

                        // variables to aid calculation
                        double the_principal, the_added2Principal, the_interestRate, the_interestRateRange;
                        // Commas are stripped from the two money fields, so 1,500 parses as 1500.
                        // The percentages are divided by 100, so 6 becomes 0.06. Any unparsable
                        // value shows a snackbar and returns false before a result is written.
                        try {
                            the_principal = Double.parseDouble(_principal.replace(",", ""));
                            the_added2Principal = Double.parseDouble(_added2Principal.replace(",", ""));
                            the_interestRate = Double.parseDouble(_interestRate) / 100;

                            the_interestRateRange = Double.parseDouble(_interestRateRange) / 100;
                        } catch (NumberFormatException e) {
                            Snackbar.make(binding.getRoot(), R.string.invalid_number, Snackbar.LENGTH_LONG).show();
                            return false;
                        }
                        // These are the band rates: with a rate of 0.06 and a range of 0.02 they
                        // are 0.08 and 0.04.
                        double plus_InterestRateRate = the_interestRate + the_interestRateRange;
                        double minus_InterestRateRate = the_interestRate - the_interestRateRange;


                        // This local shadows the field and is copied to this.final_principal only
                        // after a result is computed.
                        double final_principal = 0;

                        // number of compounding periods per year
                        int compoundDuration = 0;

                        // check the spinner selection
                        if (spinner_index == 0)     //  compoundingDuration is assigned to the (index - 0) of the spinner, Annually !
                        {
                            compoundDuration = 1;
                        } else if (spinner_index == 1)     //  (index - 1), Semi-Annually
                        {
                            compoundDuration = 2;
                        } else if (spinner_index == 2)     //  (index - 2), Monthly
                        {
                            compoundDuration = 12;
                        } else if (spinner_index == 3)     //  (index - 3), Daily
                        {
                            compoundDuration = 365;
                        }

                        // Blocks a negative lower band; no result is written on this path.
                        if (the_interestRateRange > the_interestRate) {
                            // show snackbar

                            Snackbar.make(binding.getRoot(), R.string.interest_range_greater, Snackbar.LENGTH_LONG).show();
                        } else {

                            // A positive range runs three separate series, and a range of zero or
                            // less takes the single-rate branch.
                            if (the_interestRateRange > 0){

                                for (int interateRate = 0 ; interateRate<3; interateRate++) {

                                    double iRate = 0;
                                    // Each pass starts again from the entered principal, so the
                                    // three series never feed into each other.
                                    double d_principal = the_principal;

                                    if (interateRate == 0) {
                                        iRate = plus_InterestRateRate;
                                    } else if (interateRate == 1) {
                                        iRate = the_interestRate;
                                    } else {
                                        iRate = minus_InterestRateRate;
                                    }

                                    // Rate for one compounding period: with 12 periods, 0.06
                                    // gives 0.005.
                                    double periodInterestRate = (iRate / compoundDuration);

                                    // One turn of this loop is one year. The year-end balance
                                    // becomes chart point tenure+1, so a 3-year run gives x values
                                    // 1, 2 and 3.
                                    for (int tenure = 0; tenure < the_tenure; tenure++) {

                                        // Annual compounding applies a year of interest and then
                                        // adds the addition 12 times. An addition of 100 therefore
                                        // adds 1200 after the interest.
                                        if (compoundDuration == 1) {
                                            d_principal += ((d_principal * periodInterestRate));

                                            d_principal += (12 * the_added2Principal);
                                        } else if (compoundDuration == 2) {
                                            // For semi-annual compounding, each half year earns
                                            // interest and then receives six additions, twelve a
                                            // year in total.
                                            for (int p = 0; p < compoundDuration; p++) {
                                                d_principal += (d_principal * periodInterestRate);

                                                d_principal += 6 * the_added2Principal;
                                            }
                                        } else if (compoundDuration == 12) {
                                            for (int p = 0; p < compoundDuration; p++) {
                                                // For monthly compounding, interest is taken on the
                                                // balance before the month's addition: 1000 at 0.005
                                                // with an addition of 100 becomes 1000 + 5 + 100 =
                                                // 1105.
                                                d_principal = (d_principal + (d_principal * periodInterestRate) + the_added2Principal);
                                            }
                                        } else if (compoundDuration == 365) {
                                            for (int p = 0; p < compoundDuration; p++) {
                                                d_principal += (d_principal * periodInterestRate);

                                                // For daily compounding, the addition lands on days
                                                // 0, 33, 66 and so on up to 363, which is twelve
                                                // times a year. Each addition comes after that day's
                                                // interest.
                                                if (p % 33 == 0) {
                                                    d_principal += the_added2Principal;
                                                }
                                            }
                                        }


                                        int tt = tenure+1;
                                        if (interateRate == 0)
                                        {
                                            Singleton.getInstance().addToEntryArrayList1(new Entry(tt,(float)d_principal));

                                        }
                                        else if (interateRate == 1){
                                            Singleton.getInstance().addToEntryArrayList2(new Entry(tt,(float)d_principal));
                                            // Only the base-rate series sets the shown future
                                            // value, and the band series appear only on the chart.
                                            final_principal = d_principal;
                                        }
                                        else {
                                            Singleton.getInstance().addToEntryArrayList3(new Entry(tt,(float)d_principal));
                                        }

                                    }
                                }

                            }
                            else {
                                // Without a range, the entered principal itself is compounded in
                                // place, and one identical point per year goes to all three lists.
                                double periodInterestRate = the_interestRate / compoundDuration;


                                // now do the final number that is going to be shown up
                                for (int tenure = 0; tenure < the_tenure; tenure++) {
                                    if (compoundDuration == 1) {
                                        the_principal += ((the_principal * periodInterestRate));

                                        the_principal += (12 * the_added2Principal);
                                    } else if (compoundDuration == 2) {
                                        for (int p = 0; p < compoundDuration; p++) {
                                            the_principal += (the_principal * periodInterestRate);

                                            the_principal += 6 * the_added2Principal;
                                        }
                                    } else if (compoundDuration == 12) {
                                        for (int p = 0; p < compoundDuration; p++) {
                                            the_principal = (the_principal + (the_principal * periodInterestRate) + the_added2Principal);
                                        }
                                    }

                                    else if (compoundDuration == 365) {
                                        for (int p = 0; p < compoundDuration; p++) {
                                            the_principal += (the_principal * periodInterestRate);

                                            if (p % 33 == 0) {
                                                the_principal += the_added2Principal;
                                            }
                                        }
                                    }

                                    int tt = tenure+1;
                                    Singleton.getInstance().addToEntryArrayList1(new Entry(tt,(float)the_principal));
                                    Singleton.getInstance().addToEntryArrayList2(new Entry(tt,(float)the_principal));
                                    Singleton.getInstance().addToEntryArrayList3(new Entry(tt,(float)the_principal));

                                }
                                // After the loop the_principal holds the final balance, no longer
                                // the entered amount.
                                final_principal = the_principal;

                            }

                            // These fields are what onClick sends to the result screen. _tenure is
                            // the raw text, already known to parse to at least 1.
                            this.final_principal = final_principal;
                            this._tenure = _tenure;

                        // now set the textView
                        double sum = final_principal - Double.parseDouble(_principal.replace(",", ""));
                        totalInterestTxtView.setText(dollarSign+formatter.format(sum));
                        futureValueTxtview.setText(dollarSign+formatter.format(final_principal));


                        //now consider the calculation done
                        calculated = true;
                        }
                    }
                }
            }
        }

        return calculated;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulling the field on detach means the fragment keeps no reference to a host it has left.
        mCallback = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to implement Callback, and any other host throws
        // ClassCastException here.
        mCallback = (Callback)context;
    }

    public interface Callback{
        void itemClicked();
    }

    @Override
    public void onClick(View v) {

        // The callback runs before the button check, so both buttons notify the host even when the
        // inputs are later refused.
        mCallback.itemClicked();

        if (v == calculateBtn){
            calculate();
        }
        else if (v == viewDetailsBtn){
            // The detail screen opens only after a fresh successful calculate, so the fields
            // passed hold this run's values.
            if (calculate())
            getActivity().startActivity(CompdInterestResult.newIntent(getActivity(), final_principal,_tenure));
        }

    }

}
