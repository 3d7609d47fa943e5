package com.facebook.ads;

/** Stand-in for the ads SDK's init listener. */
public interface l {
    void a(m result);
}
