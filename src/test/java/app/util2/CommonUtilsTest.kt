package app.util2

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import okhttp3.Protocol
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppReset

/**
 * CommonUtils' library cases that run on real libraries: androidx.sqlite's open helper, OkHttp's ALPN
 * protocol list and Compose's font-scale table lookup.
 */
@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun libraryCasesAnswerAsTheirCodeSays() {
        // The sqlite helper factory opens a working framework database.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE notes(text TEXT)")

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val helper = CommonUtils(0).createHelper(SupportSQLiteOpenHelper.Configuration.builder(app).name("notes.db").callback(callback).build())
        helper.writableDatabase.execSQL("INSERT INTO notes(text) VALUES (?)", arrayOf<Any>("hello"))
        helper.readableDatabase.query("SELECT text FROM notes").use { cursor ->
            cursor.moveToFirst()
            assertEquals("hello", cursor.getString(0))
        }
        helper.close()

        // ALPN names, each after its one-byte length; HTTP/1.0 is never offered.
        val alpn = CommonUtils.concatLengthPrefixed(listOf(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.HTTP_2))
        assertArrayEquals(byteArrayOf(8) + "http/1.1".toByteArray() + byteArrayOf(2) + "h2".toByteArray(), alpn)

        // Font-scale lookup: linear between keys, through zero below the first, extrapolated past the last.
        val keys = floatArrayOf(1f, 2f)
        val values = floatArrayOf(10f, 30f)
        assertEquals(20f, CommonUtils.interpolate(1.5f, keys, values), 0.001f)
        assertEquals(-5f, CommonUtils.interpolate(-0.5f, keys, values), 0.001f)
        assertEquals(-60f, CommonUtils.interpolate(-4f, keys, values), 0.001f)
    }
}
