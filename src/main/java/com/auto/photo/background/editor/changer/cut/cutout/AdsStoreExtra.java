/*
 * Static fields with the same shape as AdsData: three lists indexed alike, a selected index and a
 * market URL.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import java.util.ArrayList;

public class AdsStoreExtra {
    public static ArrayList iconUrls;
    public static ArrayList appNames;
    public static ArrayList packageNames;
    public static int selectedIndex;
    public static String marketUrl;
}
