/*
 * Ties the Room database to its single table, DrataNiaEntity. createOpenHelper wraps
 * SchemaDelegate in a RoomOpenHelper keyed by IDENTITY_HASH and lets the configured factory build
 * the SQLite helper. The invalidation tracker watches the same table, and imageDao hands out one
 * DAO built on first use. The public static helpers let code outside RoomDatabase's subclasses
 * reach the protected mDatabase and mCallbacks fields.
 */
package com.renlalio.data.local_db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.prompt_history.DrataNiaDao;
import app.data.prompt_history.DrataNiaDaoImpl;
import database.SchemaDelegate;

/**
 * The schema-4 implementation Room looks up by name (ImagineDatabase + "_Impl"), written out by
 * hand. Tables, identity hash and validation live in SchemaDelegate; the hash here must stay the
 * one SchemaDelegate.createAllTables stores.
 */
public final class ImagineDatabase_Impl extends ImagineDatabase {

    /**
     * Passed as both the identity hash and the legacy hash, so RoomOpenHelper rejects an existing
     * database whose stored hash differs from it.
     */
    public static final String IDENTITY_HASH = "3be6d03ece463a083fc73757cd69d771";

    /**
     * Volatile so that a DAO published under the lock in imageDao is seen fully built by threads
     * that read it without the lock.
     */
    private volatile DrataNiaDao drataNiaDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaDelegate(this), IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so DrataNiaEntity is the only table whose
        // changes notify observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "DrataNiaEntity");
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread throws on the main thread unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `DrataNiaEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs after endTransaction. The checkpoint folds the write-ahead log back into
            // the main file, and VACUUM, which SQLite rejects inside a transaction, compacts the
            // file only when no enclosing transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // The DAO needs no type converters, so it maps to an empty list.
        converters.put(DrataNiaDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public DrataNiaDao imageDao() {
        if (drataNiaDao != null) {
            return drataNiaDao;
        }
        // The field is checked again under the lock, so two threads that both saw null still build
        // only one DrataNiaDaoImpl.
        synchronized (this) {
            if (drataNiaDao == null) {
                drataNiaDao = new DrataNiaDaoImpl(this);
            }
            return drataNiaDao;
        }
    }

    /** Public so that SchemaDelegate.onOpen, in another package, can start the tracker. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /**
     * Public and static so that code in other packages can set this instance's protected
     * mDatabase.
     */
    public static void setDatabase(ImagineDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    /**
     * Each getCallbacks helper returns the mCallbacks list itself, not a copy, so all of them see
     * the same callbacks.
     */
    public static List<? extends RoomDatabase.Callback> getCallbacks(ImagineDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForDropSize(ImagineDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForDropItem(ImagineDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForCreateCheck(ImagineDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForCreateSize(ImagineDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForCreateItem(ImagineDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForOpenCheck(ImagineDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForOpenSize(ImagineDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForOpenItem(ImagineDatabase_Impl database) {
        return database.mCallbacks;
    }
}
