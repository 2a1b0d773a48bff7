package com.codemybrainsout.ratingdialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * Stand-in for the rating prompt library, which no registry here serves. show() counts the calls
 * in SharedPreferences and opens the dialog on every session-th one. A rating under the threshold
 * opens a feedback form whose text goes to the RatingDialogFormListener; a rating at or above it
 * opens the app's store page.
 */
public class RatingDialog extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener,
        View.OnClickListener {
    private static final String PREFERENCES = "RatingDialog";
    private static final String SHOW_COUNT = "show_count";

    private final Builder builder;
    private final LinearLayout form;
    private final EditText feedback;

    private RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        setTitle("Rate this app");

        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setOnRatingBarChangeListener(this);

        feedback = new EditText(context);
        feedback.setHint("Tell us where we can improve");
        Button submit = new Button(context);
        submit.setText("Submit");
        submit.setOnClickListener(this);
        form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(feedback);
        form.addView(submit);
        form.setVisibility(View.GONE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(form);
        setContentView(layout);
    }

    @Override
    public void show() {
        SharedPreferences preferences = getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        int count = preferences.getInt(SHOW_COUNT, 0) + 1;
        preferences.edit().putInt(SHOW_COUNT, count).apply();
        if (count % builder.session == 0) {
            super.show();
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating < builder.threshold) {
            form.setVisibility(View.VISIBLE);
        } else {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getContext().getPackageName())));
            dismiss();
        }
    }

    /** The feedback form's Submit button. */
    @Override
    public void onClick(View v) {
        String text = feedback.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            feedback.setError("Please write your feedback");
            return;
        }
        if (builder.formListener != null) {
            builder.formListener.onFormSubmitted(text);
        }
        dismiss();
    }

    public static class Builder {
        private final Context context;
        private int threshold = 4;
        private int session = 1;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder threshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener formListener) {
            this.formListener = formListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
