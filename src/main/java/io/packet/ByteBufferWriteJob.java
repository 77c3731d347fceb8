/*
 * Pools a single ByteBuffer-backed object. produce wraps the stored buffer through
 * Support.wrapBuffer and passes this job along. dispose casts the released instance to
 * BufferChunk, checks it, then passes the original buffer to the stored callback. The
 * constructor's SwitchLambda is held as a Function1.
 */
package io.packet;

import java.nio.ByteBuffer;

import buffer.BufferChunk;

import kotlin.jvm.functions.Function1;

import app.lambda.SwitchLambda;

import pool.SingleObjectPool;

import runtime.Support;

public final class ByteBufferWriteJob extends SingleObjectPool {
    public final Function1 consumer;
    public final ByteBuffer buffer;

    public ByteBufferWriteJob(ByteBuffer byteBuffer, SwitchLambda function1) {
        this.consumer = function1;
        this.buffer = byteBuffer;
    }

    // Hands the wrapped buffer back to the consumer once the pooled instance is released.
    @Override
    public final void dispose(final Object obj) {
        Support.checkParameter((BufferChunk) obj, "instance");
        this.consumer.invoke(this.buffer);
    }

    @Override
    public final Object produce() {
        return Support.wrapBuffer(this.buffer, this);
    }
}
