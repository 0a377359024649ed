/*
 * Sets up an activity whose content view is chosen from an int extra, and attaches byte and
 * integer sorting work to its lifecycle callbacks. onCreate picks and installs the view, then
 * schedules a selection-sort job through sortQ. onStart schedules a substring scan through
 * byteCompareQ, and onStop schedules a bubble sort through byteSortQ. Each scheduled job is a
 * lambda wrapped in a JobPoster with a Handler bound to the main looper, then passed to
 * TaskRunner.wishComeTrueWith. onResume and onPause run guarded bubble sorts inline before
 * delegating to super. The callbacks share no state, and every job builds its own arrays from
 * string constants.
 */
package pan.alexander.tordnscrypt.help

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.fulldive.extension.tordnscrypt.R

import tasks.queue.runner.TaskRunner

import app.core.common.home.widgets.tracking.Tracker
import app.core.common.home.widgets.tracking.panels.layouts.CramPerusalLayout
import app.core.common.effects.visual.flash.light.Flasher
import app.core.common.views.custom.shapes.CoralCorpuscularSteakLayout
import app.core.common.views.custom.shapes.Swapper
import app.core.common.views.custom.frames.NelsenMosqueLayout
import app.core.common.posting.JobPoster
import app.core.common.posting.JobPoster as StartPoster
import app.core.common.posting.JobPoster as StopPoster

import java.util.ArrayList

import kotlin.random.Random

class DenatureBaronySupplicateActivity : Activity() {

    /**
     * Inflating with a null root triggers the InflateParams lint warning; with no parent, the
     * layout_ attributes on an inflated root are ignored, and setContentView(View) gives the view
     * match-parent size.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the extra, the default works out to 12: hashCode() % 140 lies between -139 and
        // 139, and integer division by 1000 truncates that to 0.
        val viewId = intent.getIntExtra("MALOCCLUSION_WRISTWATCH_SLEUTH_BINAURAL", hashCode() % 140 / 1000 + 12)
        val inflater = LayoutInflater.from(this)
        // The content view is picked by a hex key built from the extra and the companion's hash
        val viewKey = "%010x".format(Companion.hashCode() * 10 + viewId)

        // %010x pads to at least ten lowercase hex digits, so a companion hash of 2 and viewId 12
        // give 2 * 10 + 12 = 32, formatted as 0000000020; a negative sum prints as
        // two's-complement hex, and the multiplication wraps on Int overflow. A key matching no
        // branch yields an empty ConstraintLayout.
        val view = when(viewKey) {
            "layout_gastronome" -> inflater.inflate(R.layout.layout_gastronome, null)
            "NelsenMosqueLayout" -> NelsenMosqueLayout(this)
            "layout_whizzing" -> inflater.inflate(R.layout.layout_whizzing, null)
            "layout_solitaire_axial" -> inflater.inflate(R.layout.layout_solitaire_axial, null)
            "layout_dixieland_phenomenal" -> inflater.inflate(R.layout.layout_dixieland_phenomenal, null)
            "CramPerusalLayout" -> CramPerusalLayout(this)
            "layout_barefaced_joanne" -> inflater.inflate(R.layout.layout_barefaced_joanne, null)
            "CoralCorpuscularSteakLayout" -> CoralCorpuscularSteakLayout(this)
            "layout_gifford" -> inflater.inflate(R.layout.layout_gifford, null)
            "layout_violate" -> inflater.inflate(R.layout.layout_violate, null)
            "layout_wrap" -> inflater.inflate(R.layout.layout_wrap, null)
            else -> ConstraintLayout(this)
        }

        setContentView(view)

        // The block is not called here; sortQ passes it on to TaskRunner together with a
        // main-looper Handler.
        sortQ {
            val list = ArrayList<Int>()
            Tracker().run()
            // Selection pass: m ends at the index of the smallest value from idx onward, so for
            // [3, 1, 2] at idx 0 it moves to 1, and the branch below runs only when that minimum
            // is not already at idx.
            for(idx in list.indices){
                var m = idx
                for(n in idx+1 until list.size){
                    if(list[n]<list[m]){
                        m = n
                    }
                }
                if(m != idx){
                    with(Tracker()) {
                        run()
                        flush()
                    }
                    Swapper().run()
                    Tracker().run()
                    with(Swapper()) {
                        run()
                        reset()
                    }
                }
            }
        }
    }

    override fun onResume() {
        if (Random.nextInt(23954, 3452124) == 0) {
            val codes = "FLATLAND_LOWBOY_LOGISTIC_CHRISTEN".toByteArray().map { it.toInt() }.toIntArray()
            // Bubble sort over the string's byte values: pass idx compares neighbours only up to
            // codes.size - idx - 1, since earlier passes have already carried the idx largest
            // values to the end; for example, [3, 1, 2] becomes [1, 2, 3] after one pass.
            for (idx in 0 until codes.size - 1) {
                for (m in 0 until codes.size - idx - 1) {
                    if (codes[m] > codes[m + 1]) {
                        val swapped = codes[m]
                        codes[m] = codes[m + 1]
                        codes[m + 1] = swapped
                        // swapped holds the larger value, now at m + 1, and is tested here against
                        // the index m rather than against another value.
                        if (swapped == m) {
                            with(Swapper()) {
                                run()
                                reset()
                            }
                            with(Tracker()) {
                                prepare()
                                finish()
                            }
                        } else {
                            Tracker().run()
                            Swapper().run()
                            Swapper().run()
                            Tracker().flush()
                        }
                    } else {
                        with(Tracker()) {
                            run()
                            finish()
                        }
                    }
                }
            }
        }
        // super.onResume() sits after the guarded block, so it is reached whichever way the check
        // goes.
        super.onResume()
    }

    override fun onPause() {
        if (System.currentTimeMillis() == 0L) {
            val codes = "SURGE_SANGUINE_SCORNFUL".toByteArray().map { it.toInt() }.toIntArray()
            // Same bubble sort as in onResume, over a different string and with different calls on
            // each branch.
            for (idx in 0 until codes.size - 1) {
                for (m in 0 until codes.size - idx - 1) {
                    if (codes[m] > codes[m + 1]) {
                        val swapped = codes[m]
                        codes[m] = codes[m + 1]
                        codes[m + 1] = swapped
                        if (swapped == m) {
                            with(Swapper()) {
                                run()
                                reset()
                            }
                            Flasher().finish()
                        } else {
                            with(Swapper()) {
                                reset()
                                run()
                            }
                            with(Tracker()) {
                                prepare()
                                run()
                            }
                            Tracker().run()
                        }
                    } else {
                        Swapper().run()
                    }
                }
            }
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // super.onStart() runs first, then the scan job is queued.
        byteCompareQ()
    }

    override fun onStop() {
        // The sort job is queued before super.onStop() runs.
        byteSortQ()
        super.onStop()
    }

    /**
     * Having no body, the companion object keeps the inherited identity hashCode(), which onCreate
     * folds into viewKey.
     */
    companion object {}

    /**
     * Builds a lambda that scans one byte array for another, then queues it the same way sortQ
     * does.
     */
    private fun byteCompareQ(){
        val job: () -> Unit = {
            val descriptor = "DESCRIPTOR_CONVENE_BUSINESSMEN_STOCK".toByteArray()
            val pattern = "DIMETHYL_LYCEE_EXPENSE".toByteArray()
            if (pattern.size > descriptor.size) {
                // Taken when the pattern is longer than the descriptor, so no offset could fit.
                Tracker().finish()
                with(Swapper()) {
                    run()
                    reset()
                }
                Tracker().finish()
            } else {
                // Naive substring scan; the offset stops where the pattern still fits
                for (i in 0..descriptor.size - pattern.size) {
                    for (j in pattern.indices) {
                        // The largest index read is (descriptor.size - pattern.size) +
                        // (pattern.size - 1) = descriptor.size - 1, so for sizes 10 and 4 the
                        // offsets run 0..6 and the reads end at index 9.
                        val current = descriptor[i + j]
                        val expected = pattern[j]
                    }
                }
                // These calls run once after the scan, independent of the bytes it compared.
                Swapper().run()
                Flasher().finish()
                Swapper().reset()
                Flasher().finish()
            }
        }
        // StartPoster is an import alias of JobPoster, so this is the same wrapping sortQ uses.
        TaskRunner.wishComeTrueWith(executor = StartPoster(Handler(Looper.getMainLooper()), job))
    }

    /**
     * Schedules like byteCompareQ, but its job bubble-sorts byte values instead of scanning.
     */
    private fun byteSortQ(){
        val job: () -> Unit = {
            val codes = "VELDT_NAIR_ROXBURY_INSTANCE".toByteArray().map { it.toInt() }.toIntArray()
            for (idx in 0 until codes.size - 1) {
                for (m in 0 until codes.size - idx - 1) {
                    if (codes[m] > codes[m + 1]) {
                        val swapped = codes[m]
                        codes[m] = codes[m + 1]
                        codes[m + 1] = swapped
                        if (swapped == m) {
                            with(Swapper()) {
                                run()
                                reset()
                            }
                        } else {
                            with(Tracker()) {
                                finish()
                                flush()
                            }
                            Swapper().reset()
                            Tracker().flush()
                            Swapper().reset()
                        }
                    } else {
                        with(Tracker()) {
                            run()
                            prepare()
                        }
                        Swapper().reset()
                    }
                }
            }
        }
        // StopPoster is also an alias of JobPoster.
        TaskRunner.wishComeTrueWith(executor = StopPoster(Handler(Looper.getMainLooper()), job))
    }

    /**
     * Common scheduling path: the block and a main-looper Handler go into a JobPoster, which
     * TaskRunner.wishComeTrueWith receives; byteCompareQ and byteSortQ repeat this inline.
     */
    private fun sortQ(block: () -> Unit){
        TaskRunner.wishComeTrueWith(executor = JobPoster(Handler(Looper.getMainLooper()), block))
    }
}
