// Small working replacement for the support library's NavigationView: a vertical LinearLayout with the
// header layout (app:headerLayout) on top and one clickable row per item of the menu (app:menu).
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        int header = attrs.getAttributeResourceValue(NS, "headerLayout", 0);
        if (header != 0) addView(LayoutInflater.from(context).inflate(header, this, false));
        int menuRes = attrs.getAttributeResourceValue(NS, "menu", 0);
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            addItems(menu);
        }
    }

    private void addItems(Menu menu) {
        for (int k = 0; k < menu.size(); k++) {
            final MenuItem item = menu.getItem(k);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(32);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> {
                // The return value is dropped here; the real NavigationView marks a checkable item
                // as checked when the listener returns true.
                if (listener != null) listener.onNavigationItemSelected(item);
            });
            addView(row);
            if (item.hasSubMenu()) addItems(item.getSubMenu());
        }
    }

    // The header is the first child.
    public View getHeaderView(int index) {
        // Menu rows count too: with no header, or with an index past the headers, a menu row comes
        // back, where the real NavigationView gives null.
        return getChildAt(index);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The item-selected listener. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
