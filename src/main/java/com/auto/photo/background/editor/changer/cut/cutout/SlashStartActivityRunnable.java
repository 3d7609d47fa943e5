/*
 * Deferred launch helper for the slash screen. It captures the activity and the class so the start
 * can be posted and run at a later point.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;

/**
 * When run, starts targetClass from activity.context. The target is fixed at construction.
 */
class SlashStartActivityRunnable implements Runnable {
    final Activity_Slash activity;
    private final Class targetClass;

    SlashStartActivityRunnable(Activity_Slash activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    public void run() {
        activity.startActivity(new Intent(activity.context, targetClass));
    }
}
