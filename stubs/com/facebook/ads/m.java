package com.facebook.ads;

/** Stand-in for the ads SDK's init result: only its message is read. */
public class m {
    private final String message;

    m(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}
