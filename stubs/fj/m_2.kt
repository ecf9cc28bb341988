/* Shrunk class that R8 merged from several libraries' statics; each member hands on to the real API. */
package fj

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object m_2 {
    /** Room.databaseBuilder(). */
    fun <T : RoomDatabase> l(context: Context, klass: Class<T>, name: String): RoomBuilder<T> =
        RoomBuilder(Room.databaseBuilder(context, klass, name))

    /** Room's RoomDatabase.Builder, with its migration flags as fields. */
    class RoomBuilder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
        /** requireMigration */
        @JvmField var l: Boolean = true

        /** allowDestructiveMigrationOnDowngrade */
        @JvmField var m: Boolean = false

        /** build() */
        fun b(): T {
            // Room offers no switch for one flag alone: dropping requireMigration allows both.
            if (!l) builder.fallbackToDestructiveMigration()
            else if (m) builder.fallbackToDestructiveMigrationOnDowngrade()
            return builder.build()
        }
    }
}
