// Small working replacement for the support library's AlertDialog.Builder: hands on to the framework builder.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class s {
    private final AlertDialog.Builder builder;

    public s(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void b(CharSequence message) {
        builder.setMessage(message);
    }

    public void a(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    public void a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    public void b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    public AlertDialog b() {
        return builder.create();
    }
}
