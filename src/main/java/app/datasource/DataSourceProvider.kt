/*
 * Builds a DataSource on demand by taking one value from each of its dependency providers at call
 * time. Seven providers come in through the constructor, and the two file-store providers are
 * fixed fields. Each get call asks every provider again, so whether instances are shared depends
 * on those providers.
 */
package app.datasource

import android.content.Context
import cache.CacheStore
import cache.MediaCache
import client.DataClientProvider
import database.DatabaseHelper
import factory.DataSourceFactory
import files.FileStore
import java.util.concurrent.Executor
import kotlin.jvm.internal.l_2
import provider.ValueProvider
import settings.SettingsStore
import utils.ListUtils

public class DataSourceProvider(
    public val contextProvider: ValueProvider<Context>,
    public val settingsProvider: ValueProvider<SettingsStore>,
    public val cacheProvider: ValueProvider<CacheStore>,
    public val clientProvider: DataClientProvider,
    public val executorProvider: ValueProvider<Executor>,
    public val databaseProvider: ValueProvider<DatabaseHelper>,
    public val mediaCacheProvider: ValueProvider<MediaCache>,
) : DataSourceFactory {

    // File stores that are not passed in through the constructor.
    public val primaryFileStoreProvider: ValueProvider<FileStore> = l_2.b
    /**
     * Both file-store providers are set when the object is built, and callers cannot reassign
     * them.
     */
    public val secondaryFileStoreProvider: ValueProvider<FileStore> = ListUtils.fileStoreProvider

    /**
     * The argument order must match the DataSource constructor, with both file stores between the
     * database helper and the media cache.
     */
    public override fun get(): DataSource =
        DataSource(
            contextProvider.get(),
            settingsProvider.get(),
            cacheProvider.get(),
            clientProvider.get(),
            executorProvider.get(),
            databaseProvider.get(),
            primaryFileStoreProvider.get(),
            secondaryFileStoreProvider.get(),
            mediaCacheProvider.get(),
        )
}
