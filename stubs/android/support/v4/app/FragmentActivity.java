package android.support.v4.app;

import android.app.Activity;

/**
 * Empty stand-in for the support library's FragmentActivity, only so that Glide 3.7.0's with(...)
 * overloads compile. Glide treats an instance as a support activity and calls support methods on
 * it, so no activity the app runs should extend this.
 */
public class FragmentActivity extends Activity {
}
