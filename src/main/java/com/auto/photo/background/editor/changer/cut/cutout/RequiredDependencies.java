/*
 * Keeps one public static list of class names: Android annotations, support-library view, pager
 * and recycler classes, and the advertising-ID client.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

/**
 * Holds fully qualified class names as plain strings. Nothing here loads them, so each entry must
 * match a real class name exactly.
 */
public class RequiredDependencies {
    /**
     * The array is public, static and not final, so any code can swap the whole array or change an
     * entry. It holds 24 names, and their order has no meaning in the code shown.
     */
    public static String[] keepClassNames = {"android.annotation.SuppressLint", "android.annotation.TargetApi", "android.security.NetworkSecurityPolicy", "android.support.annotation.AnyThread", "android.support.annotation.FloatRange", "android.support.annotation.IntRange", "android.support.annotation.Keep", "android.support.annotation.NonNull", "android.support.annotation.Nullable", "android.support.annotation.RequiresApi", "android.support.annotation.UiThread", "android.support.annotation.VisibleForTesting", "android.support.annotation.WorkerThread", "android.support.v4.content.LocalBroadcastManager", "android.support.v4.graphics.ColorUtils", "android.support.v4.view.MotionEventCompat", "android.support.v4.view.PagerAdapter", "android.support.v4.view.ViewPager", "android.support.v7.widget.LinearLayoutManager", "android.support.v7.widget.LinearSmoothScroller", "android.support.v7.widget.PagerSnapHelper", "android.support.v7.widget.RecyclerView", "android.support.v7.widget.SnapHelper", "com.google.android.gms.ads.identifier.AdvertisingIdClient"};
}
