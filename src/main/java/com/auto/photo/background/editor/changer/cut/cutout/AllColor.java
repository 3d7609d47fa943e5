/*
 * Returns a newly built array of 30 six-digit RGB hex strings on every call, so a caller may
 * change its copy without affecting later calls.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

/**
 * Background colours of the landscape editor's colour strip, one per thumbnail, as bare hex
 * digits (the caller adds the "#").
 */
public class AllColor {
    public static String[] getDefaultColorList() {
        return new String[]{"FFFFFF", "000000", "F44336", "E91E63", "9C27B0", "673AB7", "3F51B5",
                "2196F3", "03A9F4", "00BCD4", "009688", "4CAF50", "8BC34A", "CDDC39", "FFEB3B",
                "FFC107", "FF9800", "FF5722", "795548", "9E9E9E", "607D8B", "B71C1C", "880E4F",
                "4A148C", "0D47A1", "006064", "1B5E20", "F57F17", "E65100", "3E2723"};
    }
}
