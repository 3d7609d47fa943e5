// Small working replacement for the support library's GravityCompat: the framework Gravity.START.
package android.support.v4.view;

import android.view.Gravity;

public class GravityCompat {
    public static final int START = Gravity.START;
}
