package com.bumptech.glide;

/** Base of the failures raised when no registered component serves a class. */
public class MissingComponentException extends RuntimeException {
    public MissingComponentException(String message) {
        super(message);
    }
}
