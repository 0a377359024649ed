package app.bridges

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.sorting5.ListSorter
import app.sort26.DialogState
import com.fulldive.extension.tordnscrypt.R
import dialogs.DialogButtonListener

/**
 * Dialog that asks for a transport choice. Its button and OK listener are built in createBuilder;
 * the DialogState statics are cleared in onDetach and onDestroy.
 */
class TorTransportDialog(unused: ListSorter?) : BaseDialogFragment() {
    override fun onDetach() {
        super.onDetach()
        DialogState.callback = null
    }

    @SuppressLint("InflateParams")
    override fun createBuilder(): AlertDialog.Builder? {
        // No builder is returned while there is no activity or it is finishing, so callers must
        // handle null.
        if (activity == null || requireActivity().isFinishing) {
            return null
        }

        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogTheme)
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // A null parent is passed because the view goes into the dialog, not a parent layout,
        // which is why InflateParams is suppressed.
        val view: View = inflater.inflate(R.layout.select_tor_transport, null)
        val radioTorTransport = view.findViewById<RadioGroup>(R.id.rbgTorTransport)

        builder.setView(view)
        builder.setTitle(R.string.pref_fast_use_tor_bridges_transport_select)
        // Kind 1 with the radio group; QrCodeDialog passes kind 2 with its text field.
        builder.setPositiveButton(R.string.ok, DialogClickListener(this, radioTorTransport, 1))
        builder.setNegativeButton(R.string.cancel, DialogButtonListener.CANCEL)

        return builder
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both statics are cleared after super.onDestroy(), so a later dialog never sees this one's
        // state.
        DialogState.instance = null
        DialogState.callback = null
    }

    companion object {
        const val DEFAULT_KIND: Int = 0
    }
}
