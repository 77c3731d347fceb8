/*
 * Reads images and videos from the device's MediaStore, turns each usable row into an Item and
 * groups the items into albums keyed by bucket name. The collector gets AlbumsLoading first and
 * AlbumsLoaded with the album map last. The source's query supplies the context whose content
 * resolver runs the query, plus optional filter values. Rows arrive newest first, pass a
 * required-field check and the filters, then fill a leading album of recent items and one album
 * per bucket.
 */
package app.gallery.data

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import loadstate.AlbumsLoaded
import loadstate.AlbumsLoading
import model.Album
import model.Item
import java.io.File

class MediaAlbumLoader(private val source: MediaSource) {
    suspend fun load(collector: FlowCollector<AppResultState<Map<String, Album>>>) {
        // Loading is emitted before any query work, so a collector sees it even when no rows come
        // back.
        collector.emit(AlbumsLoading)
        val query = source.query
        val items = mutableListOf<Item>()
        val uri = MediaStore.Files.getContentUri("external")
        // The placeholders take selectionArgs in order, "1" (MediaStore's image media type) and
        // the video media type; _size > 0 drops empty files.
        val selection = "(media_type=? OR media_type=?) AND _size > 0"
        val selectionArgs = arrayOf("1", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
        // Newest first, so the first item later gives the recent album's thumb and
        // take(recentLimit) picks the most recently modified items.
        val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        val projection = arrayOf<String?>(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.ORIENTATION
        )

        // A null cursor or one with no rows skips the loop, so items stays empty and an empty
        // album map is emitted.
        val cursor: Cursor? = query.context.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )
        Log.d("Cursor Media", "$cursor")

        if (cursor?.moveToFirst() == true) {

            val idColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)

            val dataColumn =
                cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)

            val bucketNameColumn =
                cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)

            val nameColumn =
                cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)

            val modifiedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)

            val colMimeType: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)

            val sizeColumn =
                cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)

            val durationColumn =
                cursor.getColumnIndex(MediaStore.MediaColumns.DURATION)

            val widthColumn =
                cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH)

            val heightColumn =
                cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT)

            val orientationColumn =
                cursor.getColumnIndex(MediaStore.MediaColumns.ORIENTATION)

            do {

                val id = cursor.getLong(idColumn)

                // A null path skips the row; continue inside do-while jumps to the moveToNext
                // condition, so the loop still advances. Bucket, name, MIME type and size follow
                // the same rule.
                val data = if (cursor.isNull(dataColumn)) {
                    null
                } else {
                    cursor.getString(dataColumn)
                } ?: continue

                val bucketName = if (cursor.isNull(bucketNameColumn)) {
                    null
                } else {
                    cursor.getString(bucketNameColumn)
                } ?: continue

                val displayName = if (cursor.isNull(nameColumn)) {
                    null
                } else {
                    cursor.getString(nameColumn)
                } ?: continue

                // Unlike the required fields, a missing date keeps the row and becomes 0 in the
                // Item.
                val dateModified: Long? = if (cursor.isNull(modifiedColumn)) {
                    null
                } else {
                    cursor.getLong(modifiedColumn)
                }

                val mimeType = if (cursor.isNull(colMimeType)) {
                    null
                } else {
                    cursor.getString(colMimeType)
                } ?: continue

                val size = if (cursor.isNull(sizeColumn)) {
                    null
                } else {
                    cursor.getLong(sizeColumn)
                } ?: continue

                // Duration, width, height and orientation default to 0, so a video with no
                // duration counts as 0 ms in the duration filter.
                val duration = (if (cursor.isNull(durationColumn)) {
                    null
                } else {
                    cursor.getLong(durationColumn)
                }) ?: 0

                val width = if (cursor.isNull(widthColumn)) {
                    null
                } else {
                    cursor.getInt(widthColumn)
                } ?: 0

                val height = if (cursor.isNull(heightColumn)) {
                    null
                } else {
                    cursor.getInt(heightColumn)
                } ?: 0

                val orientation = if (cursor.isNull(orientationColumn)) {
                    null
                } else {
                    cursor.getInt(orientationColumn)
                } ?: 0

                // The Files content URI with the row id appended, e.g. id 42 ends in /42.
                val contentUri: Uri = ContentUris.appendId(
                    MediaStore.Files.getContentUri("external").buildUpon(),
                    id
                ).build()

                //filters
                val filterType : Int = query.filter?.mediaType ?: 0
                // Filter values are read again for each row; with no filter the type is 0 and
                // every bound is null, so only rows with an empty path or MIME type are dropped.
                val maxImageSize : Int? = query.filter?.maxImageSize
                val minVideoDuration: Int? = query.filter?.minVideoSeconds
                // Durations are in milliseconds and the bounds in seconds, hence the * 1000: with
                // minVideoSeconds 5 a 3200 ms video fails 3200 < 5000 and is dropped. With
                // maxImageSize 500000 an image of size 600000 is dropped. Type checks use the MIME
                // prefix, ignoring case.
                val maxVideoDuration: Int? = query.filter?.maxVideoSeconds
                // media type 2 keeps only images, 3 keeps only videos
                if (
                    data.isNotEmpty() && mimeType.isNotEmpty() &&
                    filterType.let { mediaType ->
                        !(2 == mediaType &&
                                !mimeType.startsWith("IMAGE", true))
                    } && filterType.let { mediaType ->
                        !(3 == mediaType &&
                                !mimeType.startsWith("VIDEO", true))
                    } &&
                    !(mimeType.startsWith("IMAGE", true) &&
                            (maxImageSize != null && size > maxImageSize))
                    && !(mimeType.startsWith("VIDEO", true) &&
                            ((minVideoDuration != null &&
                                    duration < (minVideoDuration * 1000)) ||
                                    (maxVideoDuration != null && duration > (maxVideoDuration * 1000))))
                ) {
                    items.add(
                        Item(
                            contentUri = contentUri,
                            path = data,
                            bucketName = bucketName,
                            displayName = displayName,
                            size = size,
                            dateModified = dateModified ?: 0,
                            duration = duration,
                            width = width,
                            height = height,
                            isSelected = false,
                            isSelectable = true,
                            isLoading = false,
                            orientation = orientation
                        ).apply {
                            Log.d("Cursor Media", "$this")
                        }
                    )
                }

            } while (cursor.moveToNext())
        }

        cursor?.close()

        Log.d("Media data", "$items")

        // mutableMapOf keeps insertion order, so the recent album comes first and bucket albums
        // follow in case-insensitive name order.
        val albums: MutableMap<String, Album> = mutableMapOf()

        if (items.isNotEmpty()) {
            val thumb = items.first().path

            // The leading album is keyed by the bucketName resolved in the filter's scope, has an
            // empty bucketPath and holds the first recentLimit items; a limit of 20 over 50 items
            // takes the 20 newest. If a real bucket has the same name, the loop below appends its
            // items to this album.
            query.filter.apply {
                albums[bucketName] = Album(bucketName, "", thumb)
                albums[bucketName]?.items?.addAll(
                    items.take(recentLimit)
                )
            }
            // Sorting after the recent album is filled lets take see date order; the sort is
            // stable, so items within a bucket stay newest first.
            items.sortWith(
                compareBy(String.CASE_INSENSITIVE_ORDER, Item::bucketName)
            )
            items.forEach {
                // A bucket's first item creates its album, supplying the thumb and its parent
                // directory as bucketPath, e.g. /sdcard/Camera/a.jpg gives /sdcard/Camera; no
                // parent gives an empty path.
                if (albums[it.bucketName] == null) {
                    albums[it.bucketName] = Album(
                        bucketName = it.bucketName,
                        bucketPath = File(it.path).parentFile?.absolutePath ?: "",
                        thumb = it.path
                    )
                }
                albums[it.bucketName]?.items?.apply {
                    this.add(it)
                }
            }
        }

        Log.d("Album data", "$albums")

        collector.emit(AlbumsLoaded(albums))
    }
}
