/*
 * Defers one startActivity call: the intent is built only when run, from activity.context and
 * targetClass, so activity.context must be set by then, and the Activity_Creation instance starts
 * the new screen.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;

/**
 * Starts the given activity class from the stored context when run, so the start can be posted.
 */
class CreationStartActivityRunnable implements Runnable {
    final Activity_Creation activity;
    private final Class targetClass;

    CreationStartActivityRunnable(Activity_Creation activity_Creation, Class cls) {
        this.activity = activity_Creation;
        this.targetClass = cls;
    }

    public void run() {
        this.activity.startActivity(new Intent(this.activity.context, this.targetClass));
    }
}
