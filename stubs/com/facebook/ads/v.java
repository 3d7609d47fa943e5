package com.facebook.ads;

/** Stand-in for the ads SDK's media view listener. The stand-in MediaView never plays, so none is called. */
public interface v {
    void a(MediaView view);

    void a(MediaView view, float volume);

    void b(MediaView view);

    void c(MediaView view);

    void d(MediaView view);

    void e(MediaView view);

    void f(MediaView view);

    void g(MediaView view);
}
