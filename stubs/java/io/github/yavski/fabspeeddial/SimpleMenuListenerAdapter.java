package io.github.yavski.fabspeeddial;

import android.view.MenuItem;

/**
 * Stand-in for the speed dial library, which no registry here serves: a MenuListener that handles
 * no item until a subclass overrides it.
 */
public class SimpleMenuListenerAdapter implements FabSpeedDial.MenuListener {
    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }
}
