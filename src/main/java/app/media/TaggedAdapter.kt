package app.media

import app.art.repository.InsertHistoryCoroutine
import app.prompt.model.DrataNiaModel
import com.renlalio.data.local_db.ImagineDatabase

/**
 * Two values its users keep together, told apart by kind: the prompt-history database (kind 1,
 * first), or the context and folder name of the picture disk cache (first, second).
 */
class TaggedAdapter(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) {

    constructor(database: ImagineDatabase) : this(1, database, null)

    /** The database this adapter was built with. */
    val target: Any?
        get() = first

    /** Stores one prompt-history entry. */
    suspend fun insertHistory(entry: DrataNiaModel): Any? = InsertHistoryCoroutine(this, entry)()
}
