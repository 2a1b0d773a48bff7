/*
 * Dialog that shows the monthly saving worked out by SavingsGoalFragment and lets the user share a
 * summary as plain text. newInstance stores the five values in the argument Bundle. onCreate
 * copies them into static fields and builds the number formatter. onCreateDialog formats them into
 * a plural-aware message on an AlertDialog, and the Share button reuses that message inside a
 * longer text sent through a chooser.
 */
package io.dalmetia.compoundinterestcalc;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * This DialogFragment allows the user to view details for the calculation they just made
 */
public class SavingsInfo extends DialogFragment {

    private static final String WHAT_TO_SAVE_KEY = "what_to_save";
    private static final String YEARS_TO_SAVE_KEY = "years_to_meet_save_target";
    private static final String TARGET__SAVINGS_KEY = "what_to_save_target";
    private static final String INTEREST_RATE_KEY = "interest.rate.key";
    private static final String INITIAL_SAVINGS_KEY = "initial.savings.key";
    /**
     * These fields are static, so all SavingsInfo instances share them and they hold whatever the
     * latest onCreate read.
     */
    private static  double what_to_save;
    private static int years;
    private static  double target_savings;
    private static  double interest_rate;
    private static  double initial_savings;
    private DecimalFormat formatter;

    /**
     * The values travel in the arguments Bundle rather than through a constructor, so the
     * framework can recreate the dialog with them.
     */
    public static SavingsInfo newInstance(double whatToSave, int years, double target_save, double iRate,
    double initial_savings){

        Bundle args = new Bundle();

        args.putDouble(WHAT_TO_SAVE_KEY, whatToSave);
        args.putDouble(TARGET__SAVINGS_KEY,target_save);
        args.putDouble(INTEREST_RATE_KEY, iRate);
        args.putInt(YEARS_TO_SAVE_KEY, years);
        args.putDouble(INITIAL_SAVINGS_KEY, initial_savings);

       SavingsInfo fragment = new  SavingsInfo();
        fragment.setArguments(args);

        return fragment;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Groups thousands, keeps at most two decimals and drops trailing zeros. For example,
        // 78.8488 prints as "78.85" and 1234.5 prints as "1,234.5".
        formatter = new DecimalFormat("#,###.##");
        Bundle args = getArguments();
        what_to_save = args.getDouble(WHAT_TO_SAVE_KEY);
        years = args.getInt(YEARS_TO_SAVE_KEY);
        target_savings = args.getDouble(TARGET__SAVINGS_KEY);
        interest_rate = args.getDouble(INTEREST_RATE_KEY);
        initial_savings = args.getDouble(INITIAL_SAVINGS_KEY);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog hosts this view through setView.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.savings_dialog, null);
        TextView textView = (TextView)v.findViewById(R.id.savingsInfoTxtView);

        // The plural form is chosen by years. The format arguments are the saving, the years and
        // the goal, with a dollar sign put before both amounts.
        final String  message = getResources()
                .getQuantityString(R.plurals.expected_saving_string_format_plurals, years,
                        "$" +formatter.format(what_to_save), years, "$"+formatter.format(target_savings));

        textView.setText(message);

        return new AlertDialog.Builder(getActivity())
                .setView(v)
                .setTitle(R.string.savings_goal)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("Share", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {


                        // The rate is appended as a raw double, so 5 appears as "5.0"; message
                        // reuses the text shown in the dialog.
                        String share_txt = "Desired Savings : "+formatter.format(target_savings)+"\nInitial Savings : "+formatter.format(initial_savings)
                                +"\nInterest Rate : "+interest_rate+"% per year\nDuration : "+years+" years"
                                +"\n\n"+message+"\n\nCalculations Provided by Financial Calculators - https://play.google.com/store/apps/details/id=io.dalmetia.compoundinterestcalc";

                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_TEXT, share_txt);
                        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        // Wrapping the intent in a chooser lets the user pick the receiving app
                        // each time.
                        i = Intent.createChooser(i, getString(R.string.share_via));
                        startActivity(i);
                    }
                })
                .create();

    }


}
