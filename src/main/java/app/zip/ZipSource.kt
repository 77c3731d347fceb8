package app.zip

import java.io.File

/** Zip files of the batch pipeline: keeps the zip that came back and unpacks it. */
interface ZipSource {
    /** Writes [zipFile] to a cache file and returns it. */
    fun writeTempZip(zipFile: ByteArray): File

    /** Unpacks [zip] into [extractedDirectory] and returns the paths written. */
    fun extractZip(zip: File, extractedDirectory: String): List<String>
}
