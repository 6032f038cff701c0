package offline

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import br.com.drarerio.databinding.InternetDisconnectedViewBinding

/** The block shown in place of a screen's content while the device is offline, with a retry button. */
class InternetDisconnectedView(context: Context) : FrameLayout(context) {
    private val binding = InternetDisconnectedViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setButtonOnClickListener(onClick: () -> Unit) {
        binding.refreshButton.setOnClickListener { onClick() }
    }
}
