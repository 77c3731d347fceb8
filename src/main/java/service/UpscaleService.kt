package service

import java.io.File

/** Sends a zip of pictures to be upscaled; the zip of the enlarged pictures comes back. */
interface UpscaleService {
    suspend fun upscale(file: File): Result<ByteArray>
}
