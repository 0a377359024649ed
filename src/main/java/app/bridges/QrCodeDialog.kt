/*
 * Shows a dialog with an image and an editable text field, with its data passed through static
 * fields of BitmapCache. newInstance must run first: it stores the activity reference, bitmap and
 * text there and returns the one shared instance. createBuilder then reads the bitmap and attaches
 * the view and buttons. onDetach clears the activity reference, and onDestroy clears the shared
 * instance and bitmap as well.
 */
package app.bridges

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.firewall.BitmapCache
import app.sorting5.ListSorter
import com.fulldive.extension.tordnscrypt.R
import host.ActivityRef
import dialogs.DialogButtonListener
import java.lang.ref.WeakReference

class QrCodeDialog(unused: ListSorter?) : BaseDialogFragment() {

    override fun onDetach() {
        super.onDetach()
        BitmapCache.secondaryCache = null
    }

    @SuppressLint("InflateParams")
    override fun createBuilder(): AlertDialog.Builder? {
        // Returns null with no activity or a finishing one, so callers must handle a missing
        // builder.
        if (activity == null || requireActivity().isFinishing) {
            return null
        }

        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogTheme)
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view: View = inflater.inflate(R.layout.tor_transport_code_image, null)
        val imageView = view.findViewById<ImageView>(R.id.imgCode)
        val editText = view.findViewById<EditText>(R.id.etCode)

        // The bitmap comes from the static set in newInstance; after onDestroy has run it is null.
        imageView?.setImageBitmap(BitmapCache.bitmapCache)

        builder.setView(view)
        // The OK listener gets the EditText itself, not its text, so it reads the value when
        // pressed.
        builder.setPositiveButton(R.string.ok, DialogClickListener(this, editText, 2))
        builder.setNegativeButton(R.string.cancel, DialogButtonListener.CANCEL)

        return builder
    }

    /**
     * Clearing primaryService lets the next newInstance call build a fresh dialog instead of
     * returning this destroyed one.
     */
    override fun onDestroy() {
        super.onDestroy()
        BitmapCache.primaryService = null
        BitmapCache.secondaryCache = null
        BitmapCache.bitmapCache = null
    }

    companion object {
        const val DEFAULT_KIND: Int = 0

        @JvmStatic
        fun newInstance(_codeImage: Bitmap, _secretCode: String, reference: WeakReference<ActivityRef>): QrCodeDialog? {
            BitmapCache.secondaryCache = reference.get()
            BitmapCache.bitmapCache = _codeImage
            BitmapCache.statusMessage = _secretCode
            if (BitmapCache.primaryService == null) {
                BitmapCache.primaryService = QrCodeDialog(null)
            }
            return BitmapCache.primaryService
        }
    }
}
