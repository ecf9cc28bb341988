/*
 * The open-helper factory of androidx.sqlite (SupportSQLiteOpenHelper.Factory) under the member name the
 * merged class implements (createHelper; the real member, create, is taken there by another interface).
 */
package a8

import androidx.sqlite.db.SupportSQLiteOpenHelper

fun interface HelperFactory {
    fun createHelper(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper
}
