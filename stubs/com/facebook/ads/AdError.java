package com.facebook.ads;

/** Stand-in for the ads SDK's AdError: what a failed load reports. No members are used. */
public class AdError {
}
