/*
 * Scrolls a Compose scrollable state by a pixel distance from non-coroutine code, blocking the
 * calling thread until the scroll finishes on the main dispatcher; any exception is printed and
 * swallowed, not rethrown.
 */
package abbi.io.abbisdk

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ScrollUtil {

    companion object {
        @JvmStatic
        fun scrollBlocking(scrollState: ScrollableState, distance: Float) {
            runBlocking {
                withContext(Dispatchers.Main) {
                    try {
                        scrollState.scrollBy(distance)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }
}
