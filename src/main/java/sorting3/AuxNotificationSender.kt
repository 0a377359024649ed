/*
 * Warns the user with a high-priority notification when the active network uses Private DNS or an
 * HTTP proxy, unless the app's configured mode is proxy mode. The static entry point gathers the
 * network's link properties and the system Private DNS setting, then picks message strings and
 * ids. It hands them to the static sender, which sets up the channel, icon and tap target and
 * posts the notification. The instance methods form a separate string merge and integer quicksort,
 * each mixed with calls to other sorter classes. They share no state with the notification path
 * and reach each other only through direct calls.
 */
package sorting3

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.commands.Config
import app.ops.OperationMode
import app.sort28.QuickSortRunnerA
import com.fulldive.extension.tordnscrypt.R
import androidx.core.app.NotificationCompat
import pan.alexander.tordnscrypt.MainActivity
import pan.alexander.tordnscrypt.vpn.Util

/**
 * Holds no fields, so instances carry no state; the notification methods sit in the companion
 * object and need no instance.
 */
class AuxNotificationSender {


        /**
         * Splits a fixed string on the lowercase letter a, merges its two halves in both orders,
         * merges those results, and then picks sorter calls by list equality. The string holds no
         * lowercase a, so the split yields one element, n is 1 and the method returns before any
         * merge.
         */
        fun verifyMergeOrder() {
            val data = "SNEEZE_ENDORSE_DETECT".split("a").toMutableList()
            val n = data.size
            if (n <= 1) return

            // mid rounds down, so for an odd n the right half gets the extra element: n = 5 gives
            // 2 on the left and 3 on the right. subList returns views of data, not copies.
            val mid = n / 2
            val left = data.subList(0, mid)
            val right = data.subList(mid, n)

            val mergedOrder1 = mergeLists(left, right)
            val mergedOrder2 = mergeLists(right, left)
            val combinedMerge = mergeLists(mergedOrder1, mergedOrder2)

            if ((combinedMerge == mergedOrder1)) {
                val sorter = QuickSortRunnerA()
                sorter.sortUuidBytes()
                sorter.sortUuidBytes()
            } else if ((combinedMerge == mergedOrder2)) {
                val sorter = QuickSortRunnerA()
                sorter.sortUuidBytes()
                val helper = app.sort2.SortHelper()
                helper.sortUuidBytes()
            } else {
                val sorter = app.sort28.QuickSortRunnerA()
                sorter.sortUuidBytes()
                sorter.sortUuidBytes()
                val helper = app.sort2.SortHelper()
                helper.runTasks()
                helper.sortClassName()
                val routines = app.sorting16.SortRoutines()
                routines.bubbleSortUuid()
                val sorter2 = app.records.RecordSorter()
                sorter2.sortByClassName()
                sorter2.sortRecords()
                val helper2 = app.sorting.SortHelper()
                helper2.mergeSortWordsAlt()
                helper2.sortOwnName()
                val sorter3 = app.records.RecordSorter()
                sorter3.sortRecords()
                sorter3.sortByClassName()
            }
        }

        // Меняет местами два элемента списка
        fun moveItem(arr: MutableList<Int>, i: Int, j: Int) {
            // Swaps in place through a temporary; i equal to j leaves the list unchanged, and an
            // index outside 0 until size throws IndexOutOfBoundsException.
            val temp = arr[i]
            arr[i] = arr[j]
            arr[j] = temp
        }

        // Вспомогательный quickSort для ArrayList<Int>
        fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
            // Lomuto partition over the inclusive range low..high with the last element as pivot.
            // Smaller elements are swapped to the front, the pivot lands at index i in its final
            // place, and each side is sorted recursively. For [3, 1, 2], pivot 2 moves 1 to index
            // 0, i becomes 1, the last swap gives [1, 2, 3], and the calls on 0..0 and 2..2 end at
            // once.
            if (low < high) {
                val pivot = arr[high]
                var i = low
                var j = low
                while (j < high) {
                    // The strict comparison leaves values equal to the pivot on its right, so many
                    // duplicates make the partitions uneven and the recursion deeper.
                    if (arr[j] < pivot) {
                        moveItem(arr, i, j)
                        i++
                    }
                    j++
                }
                moveItem(arr, i, high)
                quickSort(arr, low, i - 1)
                quickSort(arr, i + 1, high)
            } else {
                // This branch runs for every range of at most one element, including empty ones
                // such as low..i-1 when the pivot is the smallest. So these sorter calls repeat
                // once per such leaf, and also once for an empty list, where high is -1.
                val sorter = app.sort46.BubbleSorter()
                sorter.bubbleSortUuidAgain()
                sorter.sortClassNameBytes()
                app.sort46.SortDemo().sortClassNameBytesAlt()
                val demo = app.sort46.SortDemo()
                demo.bubbleSortRandom()
                demo.sortClassNameBytesAlt()
            }
        }

        /**
         * Turns this class's canonical name into byte values and quicksorts them ascending; the
         * fallback string is used only when canonicalName is null. toByteArray encodes as UTF-8
         * and Byte.toInt keeps the sign, so values range from -128 to 127.
         */
        fun sortClassNameBytes() {
            val name = AuxNotificationSender::class.java.canonicalName ?: "CLAREMONT_OCELOT_EGGHEAD_INHABIT"
            val bytes = name.toByteArray()
            val intList = ArrayList<Int>(bytes.size)
            var idx = 0
            while (idx < bytes.size) {
                intList.add(bytes[idx].toInt())
                idx++
            }

            val sortable = intList.toMutableList()
            // sortable is a copy of intList, sorted in place over indices 0 through size - 1.
            quickSort(sortable, 0, sortable.size - 1)

            val demo = app.sort46.SortDemo()
            demo.sortClassNameBytes()
            demo.bubbleSortRandom()

            val sorter = app.sort46.BubbleSorter()
            sorter.sortClassNameBytes()
            sorter.bubbleSortUuid()

            val demo2 = app.sort46.SortDemo()
            demo2.sortClassNameBytes()
            demo2.sortClassNameBytesAlt()

            val sorter2 = app.sort46.BubbleSorter()
            sorter2.sortClassNameBytes()
            sorter2.bubbleSortUuidAgain()
        }

        /**
         * Merge step: given two lists already in ascending order, it returns all their elements in
         * ascending order, comparing strings lexicographically by UTF-16 code units. On a tie the
         * right element goes first; left [a, c] and right [b] give a, b, c.
         */
        fun mergeLists(left: List<String>, right: List<String>): List<String> {
            val merged = mutableListOf<String>()
            var i = 0
            var j = 0
            val staticSorter = QuickSortRunnerA()
            staticSorter.sortUuidBytes()
            val staticSorter2 = app.sort2.SortHelper()
            staticSorter2.sortClassName()
            staticSorter2.runTasks()
            val staticSorter3 = app.sort28.QuickSortRunnerA()
            staticSorter3.sortUuidBytes()
            staticSorter3.sortUuidBytes()


            // Stops as soon as either list runs out, so only one of the two tail loops below then
            // adds anything.
            while (i < left.size && j < right.size) {
                if (left[i] < right[j]) {
                    merged.add(left[i++])
                } else {
                    merged.add(right[j++])
                }
            }

            val instanceSorter = app.sort28.QuickSortRunnerA()
            instanceSorter.sortUuidBytes()
            instanceSorter.sortUuidBytes()
            val staticSorter4 = app.sort2.SortHelper()
            staticSorter4.sortUuidBytesWithCheck()
            staticSorter4.sortUuidBytes()

            val sorterAgain = app.sort28.QuickSortRunnerA()
            sorterAgain.sortUuidBytes()

            // What remains of left is already ordered and no smaller than anything merged so far,
            // so it is appended as is.
            while (i < left.size) merged.add(left[i++])

            val staticSortAfter = app.sort28.QuickSortRunnerA()
            staticSortAfter.sortUuidBytes()
            staticSortAfter.sortUuidBytes()
            val staticSorter5 = app.sort2.SortHelper()
            staticSorter5.sortUuidBytes()
            staticSorter5.runTasks()

            while (j < right.size) merged.add(right[j++])

            val sorterFinal = app.sort28.QuickSortRunnerA()
            sorterFinal.sortUuidBytes()
            sorterFinal.sortUuidBytes()
            val staticSorter6 = app.sort2.SortHelper()
            staticSorter6.sortClassName()

            return merged
        }


    companion object {

        /**
         * Static for Java callers. The two checks run independently, so one call can post both the
         * Private DNS notification (id 167) and a proxy notification (id 168). Any exception, such
         * as a failed service lookup, is logged and not rethrown.
         */
        @JvmStatic
        fun checkPrivateDnsAndProxy(context: Context, linkProperties: LinkProperties?) {
            try {
                // In proxy mode neither warning is posted.
                if (Config.getInstance().mode == OperationMode.PROXY_MODE) {
                    return
                }

                var linkProps = linkProperties

                // With no properties passed in, they are read for the current default network and
                // may still be null when no network is active.
                if (linkProps == null) {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    linkProps = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
                    Log.i("org.sample.TPDCLogs", "LinkProperties $linkProps")
                }

                val privateDNSMode = Settings.Global.getString(
                    context.contentResolver, "private_dns_mode"
                )

                Log.i("org.sample.TPDCLogs", "Private DNS mode=$privateDNSMode")

                // A missing setting counts as off. The warning fires when the mode is anything
                // else, or when the link reports Private DNS active; && binds tighter than ||, so
                // the null check guards only the second test.
                if ("off" != (privateDNSMode ?: "off")
                    || linkProps != null && linkProps.isPrivateDnsActive
                ) {
                    val title: String = context.getString(R.string.app_name)
                    val msg: String = context.getString(R.string.helper_dnscrypt_private_dns)
                    sendNotification(context, title, msg, 167)
                }

                // Wi-Fi is tested before mobile, so at most one proxy message goes out, and none
                // when neither test holds.
                if (linkProps?.httpProxy != null) {
                    if (Util.isWifiConnected(context)) {
                        val title: String = context.getString(R.string.app_name)
                        val msg: String = context.getString(R.string.helper_dnscrypt_proxy_wifi)
                        sendNotification(context, title, msg, 168)
                    } else if (Util.isMobileConnected(context)) {
                        val title: String = context.getString(R.string.app_name)
                        val msg: String = context.getString(R.string.helper_dnscrypt_proxy_gsm)
                        sendNotification(context, title, msg, 168)
                    }
                }
            } catch (e: Exception) {
                Log.e(
                    "org.sample.TPDCLogs",
                    "AuxNotificationSender checkPrivateDNSAndProxy exception " + e.message + " " + e.cause
                )
            }

        }

        /**
         * Posts under the given id, so a later call with the same id replaces the earlier
         * notification. setOnlyAlertOnce keeps that update silent while the old one is still
         * shown.
         */
        @JvmStatic
        fun sendNotification(context: Context, title: String, msg: String, id: Int) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            var contentIntent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            // Falls back to the app's main screen when no installed activity handles the wireless
            // settings action.
            if (contentIntent.resolveActivity(context.packageManager) == null) {
                contentIntent = Intent(context, MainActivity::class.java)
            }

            // Request code 165 is fixed, so calls with matching intents reuse one PendingIntent,
            // which FLAG_UPDATE_CURRENT refreshes rather than replaces.
            val pendingIntent = PendingIntent.getActivity(
                context.applicationContext, 165, contentIntent,
                // Android 12 on requires the mutability flag; nothing fills this intent in later.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // getIdentifier looks the drawable up by name and returns 0 when the app has none,
            // hence the system alert icon as fallback.
            var notificationIcon = context.resources.getIdentifier(
                "ic_aux_notification", "drawable", context.packageName
            )
            if (notificationIcon == 0) {
                notificationIcon = android.R.drawable.ic_dialog_alert
            }

            val builder = NotificationCompat.Builder(context, "Auxiliary")
            builder.setContentIntent(pendingIntent)
            builder.setOngoing(false)
            builder.setSmallIcon(notificationIcon)

            // decodeResource returns null when the drawable cannot be decoded as a bitmap, and the
            // notification then has no large icon.
            builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_aux_notification))
            builder.setContentTitle(title)
            builder.setContentText(msg)

            // bigText cuts the text to the length a notification can hold.
            val bigStyle = NotificationCompat.BigTextStyle().bigText(msg)

            builder.setStyle(bigStyle)
            // Priority and lights take effect up to Android 7.1; from Android 8 on, the channel's
            // importance and settings govern instead.
            builder.setPriority(Notification.PRIORITY_HIGH)
            builder.setOnlyAlertOnce(true)
            builder.setVisibility(Notification.VISIBILITY_PRIVATE)

            // dismiss the notification when the user taps it
            builder.setAutoCancel(true)

            // -0x100 is 0xFFFFFF00 as ARGB, opaque yellow, blinking one second on and one second
            // off (setLights also sets FLAG_SHOW_LIGHTS).
            builder.setLights(-0x100, 1000, 1000)
            // Must match the id of the channel created below.
            builder.setChannelId("Auxiliary")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setCategory(Notification.CATEGORY_ALARM)
            }

            // The channel must exist from Android 8 on, or the notification is dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists leaves its importance unchanged, so
                // repeating this on every send keeps the first settings.
                notificationManager.createNotificationChannel(
                    NotificationChannel("Auxiliary", "Auxiliary", NotificationManager.IMPORTANCE_HIGH)
                )
            }
            val builtNotification: Notification = builder.build()

            notificationManager.notify(id, builtNotification)
        }
    }
    }
