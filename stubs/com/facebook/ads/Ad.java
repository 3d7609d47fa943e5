package com.facebook.ads;

/** Stand-in for the ads SDK's Ad interface: the type the ad callbacks receive. No members are used. */
public interface Ad {
}
