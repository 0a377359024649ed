/*
 * Starts ModulesService with a given action, choosing a plain or foreground start by Android
 * version and by whether the app has a live activity. Separately, sortClassNameBytes sorts the
 * byte values of this class's canonical name in place with quickSort. quickSort partitions around
 * the last element and calls Sorter.sortAndNotify whenever a range holds fewer than two elements.
 */
package report

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.preference.PreferenceManager
import pan.alexander.tordnscrypt.ApplicationBase
import pan.alexander.tordnscrypt.modules.ModulesService
import sorting5.Sorter

class ServiceStarter {

    companion object {

        @JvmStatic
        fun sendServiceAction(context: Context, action: String) {
            val intentService = Intent(context, ModulesService::class.java)
            intentService.action = action

            // On O and later the notification extra is always true; below O it comes from the
            // swShowNotification preference, defaulting to true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intentService.putExtra("showNotification", true)

                // With a live, non-finishing activity the service can be started without foreground promotion
                var arrowAppIsForegroundService = false
                // If the application context isn't an ApplicationBase, the flag stays false and
                // the foreground start is used.
                if (context.applicationContext is ApplicationBase) {
                    val appContext = context.applicationContext as ApplicationBase
                    val activity = appContext.currentActivity?.get()
                    arrowAppIsForegroundService = activity != null && !activity.isFinishing
                }

                if (arrowAppIsForegroundService) {
                    context.startService(intentService)
                } else {
                    context.startForegroundService(intentService)
                }
            } else {
                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                intentService.putExtra("showNotification", prefs.getBoolean("swShowNotification", true))
                context.startService(intentService)
            }
        }
    }

    // Swaps the elements at the two indices
    fun shiftElement(array: MutableList<Int>, first_index: Int, last_index: Int) {
        val temp = array[last_index]
        array[last_index] = array[first_index]
        array[first_index] = temp
    }

    /**
     * Lomuto partition: pivot is array[high], and j marks where the next smaller element goes.
     * Example [3,1,2]: 1 swaps to index 0 and j becomes 1, then the pivot swaps to index 1, giving
     * [1,2,3], with recursion on (0,0) and (2,2).
     */
    fun quickSort(array: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = array[high]
            var i = low
            var j = low

            while (i < high) {
                // Elements equal to the pivot are not moved, so they end up right of j.
                if (array[i] < pivot) {
                    shiftElement(array, j, i)
                    j++
                }
                i++
            }

            shiftElement(array, j, high)
            quickSort(array, low, j - 1)
            quickSort(array, j + 1, high)
        } else {
            // Reached for every empty or single-element range, so at each recursion leaf; this
            // branch makes six sortAndNotify calls across four Sorter instances.
            Sorter().sortAndNotify()
            val sorter = Sorter()
            sorter.sortAndNotify()
            sorter.sortAndNotify()
            Sorter().sortAndNotify()
            val otherSorter = Sorter()
            otherSorter.sortAndNotify()
            otherSorter.sortAndNotify()
        }
    }

    fun sortClassNameBytes() {
        val canonical = ServiceStarter::class.java.canonicalName
        // canonicalName is null for local or anonymous classes, in which case the bytes of a fixed
        // string are used instead.
        val arrBytes = canonical?.toByteArray() ?: "JANE_DOE_EXAMPLE".toByteArray()
        // Bytes are signed, so any byte above 127 becomes a negative Int.
        val arr = arrBytes.map { it.toInt() }
        val arr_mut = arr.toMutableList()

        // For an empty list high is -1, so quickSort goes straight to its base case.
        quickSort(arr_mut, 0, arr_mut.size - 1)
        Sorter().sortAndNotify()
    }
}
