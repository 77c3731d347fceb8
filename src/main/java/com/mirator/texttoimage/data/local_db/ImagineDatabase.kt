/*
 * Declares the Room database at schema version 5, which stores DrataNiaEntity rows and hands out a
 * PromptDao to read and write them.
 */
package com.mirator.texttoimage.data.local_db

import com.mirator.texttoimage.data.local_db.dao.PromptDao
import com.mirator.texttoimage.data.local_db.entity.DrataNiaEntity
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DrataNiaEntity::class], version = 5)
abstract class ImagineDatabase: RoomDatabase() {
    abstract fun promptDao(): PromptDao
}
