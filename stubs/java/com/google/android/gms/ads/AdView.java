package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the mobile ads service, which is not rebuilt here: a banner placeholder with no
 * network, which shows "Ad" once an ad is loaded.
 */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void loadAd(AdRequest adRequest) {
        setText("Ad");
    }

    /** No ad runs, so pausing, resuming and destroying have nothing to act on. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
