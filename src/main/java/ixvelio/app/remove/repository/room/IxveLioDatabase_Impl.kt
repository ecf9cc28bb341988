/*
 * Gives Room an open helper and an invalidation tracker for a database with no tables, so opening
 * it only starts invalidation tracking and its schema check always passes.
 */
package ixvelio.app.remove.repository.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The implementation that Room's annotation processor would generate for [IxveLioDatabase], which
 * Room.databaseBuilder() looks up by this name. With no tables there is nothing to create or drop.
 */
class IxveLioDatabase_Impl : IxveLioDatabase() {

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's version 1 matches the @Database version; IDENTITY_HASH serves as both
        // identity hash and legacy hash.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {}
            override fun dropAllTables(db: SupportSQLiteDatabase) {}
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onOpen(db: SupportSQLiteDatabase) {
                // The invalidation tracker is set up on each open.
                internalInitInvalidationTracker(db)
            }

            // With no tables to compare, any schema is accepted.
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(callback).build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    /**
     * The empty maps mean no shadow tables and no views.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap())

    override fun clearAllTables() {}

    private companion object {
        /**
         * Room checks this string against the one stored in an existing database file.
         */
        const val IDENTITY_HASH = "ixvelio-database-v1"
    }
}
