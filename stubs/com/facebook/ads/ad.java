package com.facebook.ads;

/** Stand-in for the ads SDK's native ad listener. The stand-in only ever calls a(a_2, c_2) (load error). */
public interface ad {
    void a(a_2 ad);

    void a(a_2 ad, c_2 error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
