/* The decompiled name of androidx.sqlite's SupportSQLiteOpenHelper.Configuration. */
package a8

typealias HelperConfiguration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
