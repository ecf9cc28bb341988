/*
 * Stand-in for the AdColony SDK's file helper (AdColony is discontinued and not
 * served): e = write a text file, a = read one; the flag asks for encryption, which is not used here.
 */
package c4

import java.io.File

object h_2 {
    @JvmStatic fun e(path: String, text: String, encrypted: Boolean) {
        File(path).writeText(text)
    }

    @JvmStatic fun a(path: String, encrypted: Boolean): StringBuilder = StringBuilder(File(path).readText())
}
