package ixvelio.app.remove.repository.room

import androidx.room.Database
import androidx.room.RoomDatabase

/** The app's Room database, "ixvelio-database"; it holds no tables yet. */
@Database(entities = [], version = 1, exportSchema = false)
abstract class IxveLioDatabase : RoomDatabase()
