/*
 * Reads a supplied stream into a byte array in 8192-byte chunks, stops once a size cap has been
 * passed, and closes both the input and the buffer stream afterwards.
 */
package com.yandex.metrica.network.impl

import java.io.ByteArrayOutputStream
import java.io.InputStream

object BoundedStreamReader {

    // Reads until the stream ends or more than max bytes were read; any failure gives an empty array.
    fun readBytes(max: Int, streamSupplier: () -> InputStream?): ByteArray = try {
        streamSupplier.invoke()?.let { inputStream ->
            inputStream.use { input ->
                ByteArrayOutputStream().use { byteArrayOutputStream ->
                    val buffer = ByteArray(8192)
                    var total = 0
                    while (true) {
                        val read = input.read(buffer)
                        // The cap is checked only after a chunk has been kept, so the result can
                        // exceed max by up to one buffer. With max 10000, two full reads give a
                        // total of 16384, and the third read is dropped.
                        if (-1 == read || total > max) {
                            break
                        }
                        if (read > 0) {
                            byteArrayOutputStream.write(buffer, 0, read)
                            total += read
                        }
                    }
                    return@use byteArrayOutputStream.toByteArray()
                }
            }
        } ?: ByteArray(0)
    } catch (e: Throwable) {
        ByteArray(0)
    }
}
