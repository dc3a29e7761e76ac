/*
 * Shows a rating prompt as a titleless dialog. onCreate applies the style, onCreateView inflates
 * the layout, onViewCreated loads the cover image with Glide and wires both buttons, and onResume
 * sizes the window. Both buttons share one listener class, which gets a distinct index and this
 * fragment.
 */
package app.about

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.garvavia.banglatranslation.R
import com.google.android.material.button.MaterialButton

class AskToRateDialog : DialogFragment() {
    @JvmField
    var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog itself is built later in the lifecycle;
        // set after that point it would not apply.
        setStyle(
            STYLE_NO_TITLE, R.style.DialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_ask_to_rate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(requireContext())
            .load(R.drawable.img_ask_to_rate)
            .into(requireView().findViewById<ImageView>(R.id.ivCover))

        // The OK button passes index 0 and the text link passes 1, which lets the shared listener
        // tell the two clicks apart.
        requireView().findViewById<MaterialButton>(R.id.btnOk)?.setOnClickListener(
            DialogClickListener(0, this)
        )

        requireView().findViewById<TextView>(R.id.tvNo)?.setOnClickListener(
            DialogClickListener(1, this)
        )
    }

    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        // Width is 300 dp turned into pixels with the system density, e.g. 300 × 2.0 = 600 px,
        // while height wraps the content.
        params?.width = (300 * Resources.getSystem().displayMetrics.density).toInt()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
    }
}
