package com.c.a.b.a;

/** Adapter for Universal Image Loader 1.9.5's QueueProcessingType (matched to it by constant name in com.c.a.b.j). */
public enum h {
    LIFO
}
