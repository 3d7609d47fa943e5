/*
 * Static state shared across screens: LoadAdsTask fills the three parallel lists, and the list
 * adapter and install listener read them by row index.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import java.util.ArrayList;

public class AdsData {
    public static ArrayList iconUrls;
    public static ArrayList appNames;
    public static ArrayList packageNames;
    public static int selectedIndex;
    public static String marketUrl;
}
