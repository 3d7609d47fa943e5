package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

/** Adapter for Universal Image Loader 1.9.5's FailReason: a copy of the real reason, under the name the app uses. */
public class b_2 extends FailReason {
    public b_2(FailReason reason) {
        super(reason.getType(), reason.getCause());
    }
}
