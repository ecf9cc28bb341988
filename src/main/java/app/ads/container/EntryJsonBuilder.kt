/*
 * Turns tables grouped under string keys into nested JSON, writing each table row as one
 * comma-separated text line. The entries map holds, for each key, a list of TableEntry objects.
 * toJson builds one JSON object per key, holding one array of row strings per entry name, and
 * attaches it to the output under that key next to the version number. The map is concurrent, so
 * other threads may add keys while toJson iterates without causing a
 * ConcurrentModificationException.
 */
package app.ads.container

import android.content.ContentValues
import app.common.JsonArrayWrapper
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import apphelpers.l_2

class EntryJsonBuilder(@JvmField val version: Int) {
    /**
     * Each key becomes one nested object in toJson, and each TableEntry in its list becomes one
     * array inside that object.
     */
    @JvmField
    val entries: ConcurrentHashMap<String, ArrayList<TableEntry>> = ConcurrentHashMap()

    fun toJson(): JsonWrapper {
        val out = JsonWrapper()
        l_2.r(version, "version", out)
        for (rawEntry in entries.entries) {
            val j = JsonWrapper()
            val list = rawEntry.value
            for (values in list) {
                val v = JsonArrayWrapper(11)
                val columnsEntry = values.table
                val separatorEntry = ','
                // One comma-separated line per row; string columns are quoted.
                val rowList = columnsEntry.rows.indices
                                .map { i ->
                                    val cv = columnsEntry.rows[i] as ContentValues
                                    val strb = StringBuilder()
                                    columnsEntry.columns.indices
                                            .forEach { main ->
                                                val sqlType = columnsEntry.columns[main] as ColumnSpec
                                                // Column type code 3 gets its value wrapped in
                                                // double quotes. Every other type goes through
                                                // getAsString, and a missing value is appended as
                                                // the text null.
                                                if (sqlType.type == 3) {
                                                    strb.append("\"")
                                                    strb.append(cv.get(columnsEntry.columnName(main)))
                                                    strb.append("\"")
                                                } else {
                                                    strb.append(cv.getAsString(columnsEntry.columnName(main)))
                                                }
                                                // No separator follows the last column, so a row
                                                // holding text a and number 5 in a type-3 column and
                                                // a numeric column becomes "a",5.
                                                strb.append(if (main == columnsEntry.columns.size - 1) "" else separatorEntry.toString())
                                            }
                                    strb.toString()
                                }
                for (row in rowList) {
                    v.add(row)
                }
                l_2.j(j, values.name, v)
            }
            l_2.k(out, rawEntry.key, j)
        }
        return out
    }
}
