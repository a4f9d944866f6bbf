/*
 * Wraps Kotlin's string comparison, prefix test and integer parsing, an IllegalStateException
 * throw and the view's content-capture session lookup as static methods, so Java callers reach
 * them directly; each body passes its arguments straight to the standard call.
 */
package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi

// Kotlin text functions under the names the files call them by.
object NumberParser {
    /**
     * Kotlin's nullable equals: two nulls compare equal, and a null against any text gives false.
     */
    @JvmStatic
    fun equals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    @JvmStatic
    fun textEquals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /**
     * Gives null rather than throwing when the text is not a whole number or overflows an Int, so
     * "12a" yields null.
     */
    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
}

object Preconditions {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

object ContentCaptureUtils {
    @JvmStatic
    @RequiresApi(29)
    fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}
