/* Stand-ins for the AdColony SDK's local database tables (AdColony is discontinued and not served). */
package app.ads.container

import android.content.ContentValues

/** A column: its name and SQL type (3 = text). */
class ColumnSpec(@JvmField val name: String, @JvmField val type: Int)

/** A table's columns and rows. */
class TableData(@JvmField val columns: List<ColumnSpec>, @JvmField val rows: List<ContentValues>) {
    fun columnName(index: Int): String = columns[index].name
}

/** A named table of the database. */
class TableEntry(@JvmField val name: String, @JvmField val table: TableData)
