package com.renlalio.data.local_db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.prompt_history.DrataNiaDao
import dratania.DrataNiaEntity

/**
 * Room schema version 4. Changing DrataNiaEntity's columns requires raising this number and
 * providing a migration.
 */
@Database(entities = [DrataNiaEntity::class], version = 4)
abstract class ImagineDatabase : RoomDatabase(){
    abstract fun imageDao(): DrataNiaDao
}
