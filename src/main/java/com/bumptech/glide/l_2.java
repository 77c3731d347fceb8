package com.bumptech.glide;

/** Base of the failures raised when no registered component serves a class. */
public class l_2 extends RuntimeException {
    public l_2(String message) {
        super(message);
    }
}
