/* The decompiled name of androidx.sqlite's SupportSQLiteOpenHelper. */
package a8

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
