/*
 * Static lists filled by LoadGridAdsTask, kept parallel so that one index selects an icon, a name
 * and a package together.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import java.util.ArrayList;

public class GridAdsData {
    public static ArrayList iconUrls;
    public static ArrayList appNames;
    public static ArrayList packageNames;
    public static int selectedIndex;
    public static String marketUrl;
}
