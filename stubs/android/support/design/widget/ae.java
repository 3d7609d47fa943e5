// Small working replacement for the support library's NavigationView item-selected listener.
package android.support.design.widget;

import android.view.MenuItem;

public interface ae {
    boolean a(MenuItem item);
}
