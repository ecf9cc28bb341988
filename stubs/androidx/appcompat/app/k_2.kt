/* Shrunk name of androidx.appcompat.app.AppCompatActivity, handed on to the real class. */
package androidx.appcompat.app

typealias k_2 = AppCompatActivity
