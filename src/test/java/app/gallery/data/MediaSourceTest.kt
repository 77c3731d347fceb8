/*
 * Checks how MediaSource groups media-store rows into albums: a Recents album plus one album per
 * bucket, newest first. A search string narrows the albums, and videos appear only when the
 * query's filter admits all media. MediaStoreTable stands in for the media store under the "media"
 * authority, backing query and insert with one SQLite table. fillStore registers it and inserts
 * three pictures and one video before each test. Each test reads the first AlbumsLoaded state from
 * observeMedia.
 */
package app.gallery.data

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loadstate.AlbumsLoaded
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The photo-lab gallery's albums, read by MediaSource from pictures put into the media store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaSourceTest {

    /** The media store: one SQLite table of files that runs the loader's own query. */
    class MediaStoreTable : ContentProvider() {
        /**
         * create(null) opens an in-memory database owned by this provider instance, so each test's
         * freshly registered provider starts empty. Columns never filled stay NULL.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL(
                "CREATE TABLE files (_id INTEGER PRIMARY KEY, bucket_display_name TEXT, _data TEXT, _display_name TEXT," +
                    " date_modified INTEGER, mime_type TEXT, width INTEGER, height INTEGER, _size INTEGER," +
                    " duration INTEGER, orientation INTEGER, media_type INTEGER, relative_path TEXT)"
            )
        }
        override fun onCreate() = true
        /**
         * Projection, selection, arguments and sort order go straight to SQLite, so the loader's
         * own filter and ordering decide what comes back.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            db.query("files", p, s, a, null, null, o)
        /**
         * Returns the given URI with the new row id appended, for example ending in /1 for the
         * first insert. A failed insert would append -1.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, db.insert("files", null, values).toString())
        // A picture the app saves is written to a file of its own, as on a device.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.filesDir, "media-" + uri.lastPathSegment),
                ParcelFileDescriptor.parseMode(mode))
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Every row gets a fixed size of 2048 and no width or height. The pictures keep media_type 1
     * and the video passes 3, matching the media store's image and video types.
     */
    private fun put(bucket: String, name: String, modified: Long, mime: String = "image/jpeg", mediaType: Int = 1) {
        context.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("bucket_display_name", bucket)
            put("_data", "/sdcard/$bucket/$name")
            put("_display_name", name)
            put("date_modified", modified)
            put("mime_type", mime)
            put("_size", 2048)
            put("media_type", mediaType)
        })
    }

    @Before
    fun fillStore() {
        // Must be registered before the inserts below, so that the resolver's media-store URI
        // reaches this provider.
        Robolectric.buildContentProvider(MediaStoreTable::class.java).create("media")
        // The modified times set every expected order: a.jpg 100, c.png 200, b.jpg 300 and the
        // video 400.
        put("Camera", "a.jpg", 100)
        put("Camera", "b.jpg", 300)
        put("Screenshots", "c.png", 200, "image/png")
        put("Camera", "clip.mp4", 400, "video/mp4", mediaType = 3)
    }

    /**
     * filterIsInstance skips any states emitted before the albums arrive.
     */
    private fun albums() = runBlocking { MediaSource(context).observeMedia().filterIsInstance<AlbumsLoaded>().first().albums }

    @Test
    fun picturesAreListedByAlbumNewestFirst() {
        val albums = albums()
        assertEquals(setOf("Recents", "Camera", "Screenshots"), albums.keys)
        // Recents merges the buckets by date_modified, newest first: b.jpg 300, then c.png 200,
        // then a.jpg 100. The video at 400 is absent because the default filter admits pictures
        // only.
        assertEquals(listOf("b.jpg", "c.png", "a.jpg"), albums.getValue("Recents").items.map { it.displayName })
        assertEquals(listOf("b.jpg", "a.jpg"), albums.getValue("Camera").items.map { it.displayName })
        // The bucket path is the parent folder of _data, so /sdcard/Camera/b.jpg gives
        // /sdcard/Camera.
        assertEquals("/sdcard/Camera", albums.getValue("Camera").bucketPath)
    }

    @Test
    fun searchNarrowsTheAlbums() {
        val source = MediaSource(context)
        // The search is set before the albums are collected. "shot" matches only Screenshots, so
        // Camera drops out and so does Recents.
        source.search("shot")
        val albums = runBlocking { source.observeMedia().filterIsInstance<AlbumsLoaded>().first().albums }
        assertEquals(setOf("Screenshots"), albums.keys)
    }

    @Test
    fun withAllMediaTheVideoIsListedToo() {
        // With mediaType 0 the video is admitted as well as the pictures.
        val source = MediaSource(MediaQuery(context, MediaFilter(mediaType = 0)))
        val albums = runBlocking { source.observeMedia().filterIsInstance<AlbumsLoaded>().first().albums }
        // clip.mp4, modified at 400, is now the newest and leads Recents.
        assertEquals(listOf("clip.mp4", "b.jpg", "c.png", "a.jpg"), albums.getValue("Recents").items.map { it.displayName })
    }
}
