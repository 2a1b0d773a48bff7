package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

/**
 * Stand-in for the speed dial library, which no registry here serves: a FloatingActionButton
 * whose tap opens the items of the menu resource that the layout gives in app:fabMenu; the item
 * chosen goes to the MenuListener.
 */
public class FabSpeedDial extends FrameLayout {
    private final PopupMenu menu;
    private MenuListener menuListener;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setImageResource(android.R.drawable.ic_input_add);
        addView(fab);

        // Items open as a popup menu, not as the library's animated mini buttons.
        menu = new PopupMenu(context, fab);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial);
        menu.inflate(a.getResourceId(R.styleable.FabSpeedDial_fabMenu, 0));
        a.recycle();
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return menuListener != null && menuListener.onMenuItemSelected(item);
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.show();
            }
        });
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public interface MenuListener {
        boolean onMenuItemSelected(MenuItem menuItem);
    }
}
