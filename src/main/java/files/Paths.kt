package files

import java.io.File

/** Whether this is a data: URI or the path (or file:// URI) of a file that exists. */
fun String?.isExistingFileOrDataPath(): Boolean = when {
    this.isNullOrEmpty() -> false
    startsWith("data:") -> true
    else -> File(removePrefix("file://")).exists()
}
