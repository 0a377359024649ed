package app.bridges

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.sort18.SortRunner
import app.sort26.DialogState
import com.fulldive.extension.tordnscrypt.R
import listeners.DialogListeners

/**
 * Dialog that asks for a transport choice. Its button and OK listener are built in createBuilder;
 * the DialogState statics are cleared in B0 and w0.
 */
class TorTransportDialog(runner: SortRunner?) : BaseDialogFragment() {
    override fun B0() {
        P = true
        DialogState.callback = null
    }

    @SuppressLint("InflateParams")
    override fun createBuilder(): AlertDialog.Builder? {
        // No builder is returned while Q() is null or N0() is finishing, so callers must handle
        // null.
        if (Q() == null || N0().isFinishing) {
            return null
        }

        val builder = AlertDialog.Builder(N0(), R.style.CustomAlertDialogTheme)
        val inflater = N0().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // A null parent is passed because the view goes into the dialog, not a parent layout,
        // which is why InflateParams is suppressed.
        val view: View = inflater.inflate(R.layout.select_tor_transport, null)
        val radioTorTransport = view.findViewById<RadioGroup>(R.id.rbgTorTransport)

        builder.setView(view)
        builder.h(R.string.pref_fast_use_tor_bridges_transport_select)
        // Kind 1 with the radio group; QrCodeDialog passes kind 2 with its text field.
        builder.f(R.string.ok, DialogClickListener(this, radioTorTransport, 1))
        builder.c(R.string.cancel, DialogListeners.cancelTransportSelect)

        return builder
    }

    override fun w0() {
        super.w0()
        // Both statics are cleared after super.w0(), so a later dialog never sees this one's
        // state.
        DialogState.instance = null
        DialogState.callback = null
    }

    companion object {
        const val DEFAULT_KIND: Int = 0
    }
}
