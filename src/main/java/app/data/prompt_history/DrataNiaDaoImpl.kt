/*
 * Implements the prompt-history DAO over Room's coroutine helpers. Insert and delete run on Room's
 * executor inside a transaction, and deleteAll clears the database. getAll returns a flow that
 * runs its query again whenever the DrataNiaEntity table is invalidated. The insertion and
 * deletion adapters are built once, with the DAO, and reused for every call.
 */
package app.data.prompt_history

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.renlalio.data.local_db.ImagineDatabase
import dratania.DrataNiaEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The DAO Room would generate for ImagineDatabase, written out by hand. Insert and read run
 * through MultiTaskCallable kinds 0 and 1.
 */
class DrataNiaDaoImpl(@JvmField val database: ImagineDatabase) : DrataNiaDao(database) {

    @JvmField
    val insertionAdapter = DrataNiaInsertAdapter(database)

    @JvmField
    val deletionAdapter = DrataNiaDeleteAdapter(database)

    /**
     * True asks Room to wrap the callable in a transaction.
     */
    override suspend fun insert(entity: DrataNiaEntity): Long =
        CoroutinesRoom.execute(database, true, MultiTaskCallable(0, this, entity)) as Long

    @Suppress("UNCHECKED_CAST")
    override fun getAll(): Flow<List<DrataNiaEntity>> {
        // The query has no bind arguments, so the count is 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `DrataNiaEntity`", 0)
        // The table name tells Room which invalidations make the flow query again.
        return CoroutinesRoom.createFlow(
            database, false, arrayOf("DrataNiaEntity"), MultiTaskCallable(1, this, query)
        ) as Flow<List<DrataNiaEntity>>
    }

    override suspend fun delete(entity: DrataNiaEntity): Int =
        CoroutinesRoom.execute(database, true, Callable {
            // If the adapter throws, endTransaction runs without setTransactionSuccessful, so
            // SQLite rolls the delete back.
            database.beginTransaction()
            try {
                val count = deletionAdapter.handle(entity)
                database.setTransactionSuccessful()
                count
            } finally {
                database.endTransaction()
            }
        })

    override suspend fun deleteAll() {
        // clearAllTables empties every table of ImagineDatabase, not only the history table.
        CoroutinesRoom.execute(database, false, Callable { database.clearAllTables() })
    }
}
