/*
 * Shows the Others tab. Its layout is inflated through data binding, and all thirteen buttons
 * share one click handler. That handler passes each click to the hosting Activity through
 * OnFragmentInteractionListener, without saying which button was tapped. The listener is taken
 * from the Context in onAttach and cleared in onDetach.
 */
package io.dalmetia.compoundinterestcalc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import io.dalmetia.compoundinterestcalc.databinding.FragmentOthersBinding;

/**
 * A simple {@link Fragment} subclass.
 * Lists the other calculators; each button only tells the host, as none is written yet.
 */
public class OthersFragment extends Fragment implements View.OnClickListener {

    /**
     * The host Activity, cast in onAttach; it is null before attach and after onDetach.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        FragmentOthersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_others, container, false);

        // Every button gets this same listener, and onClick never looks at which one was tapped,
        // so a new button only needs adding to this array.
        Button[] buttons = {binding.btn1, binding.btn2, binding.btn3, binding.btn4, binding.btn5,
                binding.btn6, binding.btn7, binding.btn8, binding.btn9, binding.btn10, binding.btn11,
                binding.btn12, binding.btn13};
        for (Button button : buttons) {
            button.setOnClickListener(this);
        }

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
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
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction();
    }
}
