/*
 * Describes one app by uid, package name, icon, flags and a set of labels. Equality and hashing go
 * by uid alone, while ordering puts enabled apps first and then compares each app's smallest label
 * in lowercase.
 */
package app.sort3

import android.graphics.drawable.Drawable
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListSet

class AppData (
    name: String,
    pack: String,
    @JvmField val uid: Int,
    @JvmField val icon: Drawable?,
    @JvmField val system: Boolean,
    @JvmField var enabled: Boolean
): Comparable<AppData> {
    constructor(): this("", "", -1000, null, false, false)

    val packageName: String = pack
    /**
     * Kept sorted by case-sensitive string order, so with labels "Zoo" and "apple" first() returns
     * "Zoo", which compareTo then lowercases to "zoo".
     */
    val labels: ConcurrentSkipListSet<String> = ConcurrentSkipListSet(setOf(name))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppData

        return uid == other.uid
    }

    override fun hashCode(): Int {
        // Returns uid, so objects that equals treats as equal share a hash.
        return uid
    }

    override fun compareTo(other: AppData): Int {
        // Enabled apps sort first, then by smallest label, ignoring case.
        return when {
            !enabled && other.enabled -> 1
            enabled && !other.enabled -> -1
            else -> labels.first().lowercase(Locale.getDefault())
                .compareTo(other.labels.first().lowercase(Locale.getDefault()))
        }
    }

    override fun toString(): String {
        return labels.joinToString()
    }

}
