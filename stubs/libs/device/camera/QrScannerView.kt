// Stand-in for the phone's camera with its QR decoder (the scan page's camera area; no camera runs under
// Robolectric). It reads nothing itself: scan(code) hands on the code it is given, as the decoder would hand on
// a code it read, to the callback set with decodeContinuous.
package device.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class QrScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var callback: ((String) -> Unit)? = null

    /** Each code read from now on goes to [callback]. */
    fun decodeContinuous(callback: (String) -> Unit) {
        this.callback = callback
    }

    fun stopDecoding() {
        callback = null
    }

    /** The camera reads [code]. */
    fun scan(code: String) {
        callback?.invoke(code)
    }
}
