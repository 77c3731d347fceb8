package app.batch

import android.app.Application
import logging.LogArgs
import logging.Logger
import repository.BatchScalingRepository
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile

class ZipRepository(val context: Application) : BatchScalingRepository {

    /**
     * Each call writes to the same cache file. Opening it without append replaces the content of
     * any earlier call.
     */
    override fun writeTempZip(zipFile: ByteArray): File {
        val inputStream = ByteArrayInputStream(zipFile)

        val buffer = ByteArray(4096)
        var read: Int
        val file = File(context.externalCacheDir.toString() + "/tempBatchUpScalingZip.zip")

        if (!file.exists()) {
            file.createNewFile()
        }
        val fos = FileOutputStream(file)
        while (inputStream.read(buffer).also { read = it } != -1) {
            fos.write(buffer, 0, read)
        }
        fos.close()
        inputStream.close()
        return file
    }

    /**
     * Returns the written file paths in entry order. An entry with a ".." path segment is skipped,
     * so it adds no path.
     */
    override fun extractZip(zip: File, extractedDirectory: String): ArrayList<String> {
        val paths = ArrayList<String>()
        ZipFile(zip).use { zipFile ->
            Logger.tree.tag("BatchScalingRepo")
            LogArgs.log(zipFile.size())
            zipFile.entries().asSequence().forEach { entry ->
                Logger.tree.tag("BatchScalingRepo")
                LogArgs.log(entry)
                // Entries that climb out of the target directory are not extracted
                if (entry.name.split('/', '\\').contains("..")) return@forEach
                zipFile.getInputStream(entry).use { input ->
                    val randomNumber = (0..999).random()
                    // No separator is added, so extractedDirectory needs a trailing one. For
                    // example "/x/" + 42 + "a.png" gives "/x/42a.png".
                    val filePath = extractedDirectory + randomNumber + entry.name
                    val output = BufferedOutputStream(FileOutputStream(filePath))
                    var read: Int
                    val buffer = ByteArray(4096)
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }
                    output.close()
                    Logger.tree.tag("BatchScalingRepo")
                    LogArgs.log(filePath)
                    paths.add(filePath)
                }
            }
        }

        return paths
    }
}
