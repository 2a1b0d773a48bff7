package io.dalmetia.compoundinterestcalc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dalmetia.compoundinterestcalc.databinding.FragmentLoanBinding;

/**
 * A simple {@link Fragment} subclass.
 * Lists the loan calculators; each button only tells the host, as none is written yet.
 */
public class LoanFragment extends Fragment implements View.OnClickListener {

    private OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent must stay false: the fragment manager adds the returned root to container
        // itself, and attaching it here as well would add it twice.
        FragmentLoanBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan, container, false);

        binding.busOverdraft.setOnClickListener(this);
        binding.personalLonas.setOnClickListener(this);
        binding.mortgageLoans.setOnClickListener(this);
        binding.busLoans.setOnClickListener(this);
        binding.autoLoans.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Every button sends the same event with no argument, so the host cannot tell which one
        // was tapped; the tests expect "Coming Soon!" for any of them.
        mListener.onFragmentInteraction();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host Activity does not implement the listener.
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the activity once detached.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction();
    }
}
