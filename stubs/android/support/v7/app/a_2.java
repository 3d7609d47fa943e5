// Small working replacement for the support library's ActionBar: hands on to the framework ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void a(int titleRes) {
        bar.setTitle(titleRes);
    }

    public CharSequence a() {
        return bar.getTitle();
    }

    public void a(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void b(int indicatorRes) {
        bar.setHomeAsUpIndicator(indicatorRes);
    }
}
