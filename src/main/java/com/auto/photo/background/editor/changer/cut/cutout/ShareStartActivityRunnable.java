/*
 * A Runnable that starts one fixed activity class from the share screen when it runs, so the
 * launch can be handed to something that runs it later.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;

class ShareStartActivityRunnable implements Runnable {
    final Activity_Share activity;
    /**
     * Not checked here; a class that cannot be started fails only when run() calls startActivity.
     */
    private final Class target;

    ShareStartActivityRunnable(Activity_Share activity, Class target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void run() {
        // Uses activity.context, not the activity, as the Intent's context. The target is fixed at
        // construction.
        activity.startActivity(new Intent(activity.context, target));
    }
}
