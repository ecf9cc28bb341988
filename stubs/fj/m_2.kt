/* Several libraries' statics gathered in one class; each member hands on to the real API. */
package fj

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object m_2 {
    /** Math.min of two floats. */
    @JvmStatic fun c(a: Float, b: Float): Float = kotlin.math.min(a, b)

    /** Room.databaseBuilder(). */
    fun <T : RoomDatabase> l(context: Context, klass: Class<T>, name: String): RoomBuilder<T> =
        RoomBuilder(Room.databaseBuilder(context, klass, name))

    /** Koin's resolveViewModel(): the view model of the class in the store, made from the scope when not there yet. */
    @JvmStatic
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun <T : androidx.lifecycle.ViewModel> C(
        kClass: kotlin.reflect.KClass<T>,
        store: androidx.lifecycle.ViewModelStore,
        extras: androidx.lifecycle.viewmodel.CreationExtras,
        scope: org.koin.core.scope.Scope,
    ): T = org.koin.viewmodel.resolveViewModel(kClass, store, null, extras, null, scope, null)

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
