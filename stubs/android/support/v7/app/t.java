// Small working replacement for the support library's AppCompatActivity: a framework Activity whose
// toolbar becomes the framework action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class t extends Activity {
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a_2 f() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
