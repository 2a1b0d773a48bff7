package io.dalmetia.compoundinterestcalc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

/** Drives MainActivity as a user does: starts it, types into a tab, taps, reads the screen. */
final class Screen {
    /**
     * Only static helpers; no instances.
     */
    private Screen() {
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Lets the pager create its first fragments so page() can find them.
        idle();
        return activity;
    }

    /** Runs what the tap posted, and lets a Snackbar still shown from before give way. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The view of the tab that the given fragment class shows. */
    static View page(MainActivity activity, Class<? extends Fragment> type) {
        // Only fragments the pager has already created are found; select the tab and idle first.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not created");
    }

    /**
     * Sets the text directly, with no focus or key events.
     */
    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static CharSequence error(View page, int id) {
        return ((EditText) page.findViewById(id)).getError();
    }

    static void tap(View page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    /** Opens the FAB speed dial and chooses the item. */
    static void fab(MainActivity activity, int itemId) {
        ((ViewGroup) activity.findViewById(R.id.fab_speed_dial)).getChildAt(0).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /**
     * The text of the Snackbar shown, or null. Then lets it time out: Snackbars of all activities
     * share one queue, and one left showing would hold back the next test's.
     */
    static String snackbar(MainActivity activity) {
        TextView text = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        // null when no Snackbar is shown.
        String shown = text == null ? null : text.getText().toString();
        // Four seconds is longer than a long Snackbar's 2750 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shown;
    }
}
