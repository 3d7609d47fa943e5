package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;

/**
 * When run, starts targetClass from activity.context. The target is fixed at construction.
 */
class StartActivityRunnable2 implements Runnable {
    final Activity_Slash activity;
    private final Class targetClass;

    StartActivityRunnable2(Activity_Slash activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    public void run() {
        activity.startActivity(new Intent(activity.context, targetClass));
    }
}
