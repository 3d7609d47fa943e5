/*
 * Only VIDEO is defined here, while the SDK enum has more flags.
 */
package com.facebook.ads;

/** Stand-in for the ads SDK's cache flag enum (what a load should pre-cache). Ignored by the stand-in. */
public enum CacheFlag {
    VIDEO
}
