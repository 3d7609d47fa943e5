// Small working replacement for the support library's AlertDialog: its Builder hands on to the
// framework builder.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        /**
         * These setters return nothing, unlike the support library's, which return the Builder for
         * chaining.
         */
        public void setMessage(CharSequence message) {
            builder.setMessage(message);
        }

        public void setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
        }

        public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
        }

        public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
        }

        public android.app.AlertDialog create() {
            return builder.create();
        }
    }
}
