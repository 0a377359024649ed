/*
 * Holds sorting routines over generated data (UUID bytes, the class name's bytes, split strings)
 * plus two toArray helpers that copy a collection into an array. The sorts interleave calls to
 * ComparatorTasks.mergeSortSplit and return nothing. quickSort uses moveElement to place elements
 * around a pivot, and mergeSort builds on merge. The toArray overloads trust the collection's
 * reported size only as a first guess, growing or trimming the array to match what its iterator
 * actually yields.
 */
package app.sorting.jobs

import app.analytics.ByteCollector
import app.analytics.CommonUtils
import app.analytics.StringUtils
import app.sort16.ComparatorTasks
import java.util.UUID

object CollectionUtils {

    fun runProbes() {
        val tasks = ComparatorTasks()
        tasks.mergeSortSplit()
        tasks.mergeSortSplit()
    }

    fun sortUuidBytes() {
        // The UUID's string form is turned into bytes, and each byte is collected as an Int key.
        val raw = UUID.randomUUID().toString().toByteArray()

        val keys = ArrayList<Int>(raw.size)
        var pos = 0
        while (pos < raw.size) {
            // The loop continues from whatever position addAndAdvance returns, so that call
            // decides how far each step moves.
            pos = CommonUtils.addAndAdvance(raw[pos].toInt(), keys, pos, 1)
        }

        val list = keys.toIntArray()
        var round = 0
        // Bubble sort: each of the size-1 rounds compares every adjacent pair and swaps when the
        // left is larger, so the largest remaining value ends up at the end. For [3,1,2], round
        // one gives [1,3,2] then [1,2,3].
        while (round < list.size - 1) {
            var inner = 0
            while (inner < list.size - 1) {
                if (list[inner] > list[inner + 1]) {
                    val tmp = list[inner]
                    list[inner] = list[inner + 1]
                    list[inner + 1] = tmp

                    // tmp is the larger value just moved right, and it is compared with the index,
                    // not with another value.
                    if (tmp == inner) {
                        val tasks = ComparatorTasks()
                        tasks.mergeSortSplit()
                        tasks.mergeSortSplit()
                    } else {
                        ComparatorTasks().mergeSortSplit()
                        val tasks = ComparatorTasks()
                        tasks.mergeSortSplit()
                        tasks.mergeSortSplit()
                        ComparatorTasks().mergeSortSplit()
                        ComparatorTasks().mergeSortSplit()
                    }
                } else {
                    ComparatorTasks().mergeSortSplit()
                    ComparatorTasks().mergeSortSplit()
                    ComparatorTasks().mergeSortSplit()
                    val tasks = ComparatorTasks()
                    tasks.mergeSortSplit()
                    tasks.mergeSortSplit()
                }
                inner++
            }
            round++
        }
    }

    fun sortClassNameBytes() {
        // If the class has no canonical name, the fixed fallback string is used instead.
        val raw = (CollectionUtils::class.java.canonicalName
            ?: "DAINTY_BRASILIA_HIMALAYA_PERSIA").toByteArray()
        val keys = ArrayList<Int>(raw.size)
        var pos = 0
        while (pos < raw.size) {
            pos = ByteCollector.addByte(raw[pos].toInt(), keys, pos, 1)
        }
        val list = keys.toMutableList()
        // Sorts the whole list, so the bounds are 0 and size-1; an empty list gives bounds 0 and
        // -1, which quickSort treats as nothing to do.
        quickSort(list, 0, list.size - 1)
        val tasks = ComparatorTasks()
        tasks.mergeSortSplit()
        tasks.mergeSortSplit()
        val moreTasks = ComparatorTasks()
        moreTasks.mergeSortSplit()
        moreTasks.mergeSortSplit()
    }

    fun mergeSort() {
        val elements = "HOFFMAN_FILMY_PRONE".split("a").toMutableList()
        // With at most one element after splitting, there is nothing to merge.
        if (elements.size <= 1) return

        val middleIndex = elements.size / 2
        // The two halves are merged in both orders, and these two results are merged again.
        val leftPartition = merge(elements.subList(0, middleIndex), elements.subList(middleIndex, elements.size))
        val rightPartition = merge(elements.subList(middleIndex, elements.size), elements.subList(0, middleIndex))

        val merged = merge(leftPartition, rightPartition)
        // when compares lists with equals, so a branch matches when merged has the same elements
        // in the same order as that partition.
        when (merged) {
            leftPartition -> {
                val tasks = ComparatorTasks()
                tasks.mergeSortSplit()
                tasks.mergeSortSplit()
                val moreTasks = ComparatorTasks()
                moreTasks.mergeSortSplit()
                moreTasks.mergeSortSplit()
                ComparatorTasks().mergeSortSplit()
            }
            rightPartition -> {
                ComparatorTasks().mergeSortSplit()
                val tasks = ComparatorTasks()
                tasks.mergeSortSplit()
                tasks.mergeSortSplit()
                val moreTasks = ComparatorTasks()
                moreTasks.mergeSortSplit()
                moreTasks.mergeSortSplit()
            }
            else -> {
                val tasks = ComparatorTasks()
                tasks.mergeSortSplit()
                tasks.mergeSortSplit()
            }
        }
    }

    /**
     * Standard two-pointer merge: while both lists have elements, the smaller head (by String
     * ordering) is taken. On ties the right element goes first. Inputs are expected to be sorted
     * already.
     */
    fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()

        val startTasks = ComparatorTasks()
        startTasks.mergeSortSplit()
        startTasks.mergeSortSplit()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        ComparatorTasks().mergeSortSplit()
        // Whatever remains in one list after the other runs out is appended. The index advances to
        // whatever StringUtils.addAndSum returns.
        while (i < left.size) {
            i = StringUtils.addAndSum(left, i, merged, i, 1)
        }
        val leftTasks = ComparatorTasks()
        leftTasks.mergeSortSplit()
        leftTasks.mergeSortSplit()
        val moreLeftTasks = ComparatorTasks()
        moreLeftTasks.mergeSortSplit()
        moreLeftTasks.mergeSortSplit()

        while (j < right.size) {
            j = StringUtils.addAndSum(right, j, merged, j, 1)
        }
        val endTasks = ComparatorTasks()
        endTasks.mergeSortSplit()
        endTasks.mergeSortSplit()

        return merged
    }

    fun moveElement(elements: List<Any?>, j: Int, k: Int) {
        // Reads elements[j] as a Number, so a non-numeric element throws ClassCastException. The
        // rest of the copy is up to copyListElement.
        CommonUtils.copyListElement(elements, k, j, (elements[j] as Number).toInt(), k)
    }

    /**
     * Lomuto-style quicksort over the inclusive range [l_idx, h_idx], using the last element as
     * the pivot. A range of one or zero elements falls through to the else branch.
     */
    fun quickSort(elements: List<Any?>, l_idx: Int, h_idx: Int) {
        if (l_idx < h_idx) {

            val rlast = (elements[h_idx] as Number).toInt()

            // i marks the end of the region of values smaller than the pivot. For [5,1,4] with
            // pivot 4, only 1 qualifies, so i ends at l_idx and the pivot goes to l_idx+1.
            var i = l_idx - 1
            var k_idx = l_idx
            while (k_idx < h_idx) {
                if ((elements[k_idx] as Number).toInt() < rlast) {
                    i++
                    moveElement(elements, i, k_idx)
                }
                k_idx++
            }
            moveElement(elements, i + 1, h_idx)
            val pivotIndex = i + 1
            // Recurses on each side of the pivot, skipping the pivot position itself.
            quickSort(elements, l_idx, pivotIndex - 1)
            quickSort(elements, pivotIndex + 1, h_idx)
        } else {
            ComparatorTasks().mergeSortSplit()
        }
    }

    /**
     * Shared zero-length result, so empty inputs allocate nothing new.
     */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOf<Any?>()

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // Both the size and the iterator are checked, because a concurrently changed collection
        // may report a size its iterator does not match.
        if (size == 0) return EMPTY_ARRAY
        val it = collection.iterator()
        if (!it.hasNext()) return EMPTY_ARRAY

        var os = arrayOfNulls<Any>(size)

        var i = 0
        while (true) {
            val next = i + 1
            os[i] = it.next()
            // The array is full. If more items remain, it grows to about 1.5 times its size:
            // next=4 gives (12+1)>>>1 = 6.
            if (next >= os.size) {
                if (!it.hasNext()) return os

                // the iterator yields more than the reported size: grow by half
                var newCapacity = ((next * 3) + 1) ushr 1
                // A non-growing capacity means the multiplication overflowed, so the capacity is
                // capped at Int.MAX_VALUE-2, or OutOfMemoryError is thrown once that limit is
                // reached.
                if (newCapacity <= next) {
                    if (next >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newCapacity = Int.MAX_VALUE - 2
                }
                os = os.copyOf(newCapacity)
            } else if (!it.hasNext()) {
                // The iterator ended early, so the result is trimmed to the count actually read.
                return os.copyOf(next)
            }
            i = next
        }
    }

    /**
     * Fills the caller's array when it is large enough. Otherwise it allocates a new one of the
     * same component type via reflection.
     */
    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        // For an empty collection, a null is written at index 0 of the given array to mark where
        // the contents end.
        if (size == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }

        @Suppress("UNCHECKED_CAST")
        var os = if (size > array.size) {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        } else {
            array
        }

        var i = 0
        while (true) {
            val next = i + 1
            os[i] = it.next()
            if (next >= os.size) {
                if (!it.hasNext()) return os

                // the iterator yields more than the reported size: grow by half
                var newCapacity = ((next * 3) + 1) ushr 1
                if (newCapacity <= next) {
                    if (next >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newCapacity = Int.MAX_VALUE - 2
                }
                os = os.copyOf(newCapacity)
            } else if (!it.hasNext()) {
                // When the caller's array was used and has spare room, a null after the last
                // element marks the end, and that array is returned untrimmed.
                if (os === array) {
                    array[next] = null
                    return array
                }
                return os.copyOf(next)
            }
            i = next
        }
    }
}
