/*
 * Extension properties on Fragment that fetch the translation screen's buttons, input and result
 * views by id. Each read calls findViewById anew, with nothing cached.
 */
package kotlinx.android.synthetic.main.fragment_translation

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvavia.banglatranslation.R

// The views of layout fragment_translation, looked up in the fragment's view.
val Fragment.btnTranslate: Button get() = requireView().findViewById<Button>(R.id.btnTranslate)
/**
 * requireView throws IllegalStateException when there is no view, so these getters work only
 * between onCreateView and the view's destruction.
 */
val Fragment.btnClear: Button get() = requireView().findViewById<Button>(R.id.btnClear)
val Fragment.btnVoice: Button get() = requireView().findViewById<Button>(R.id.btnVoice)
val Fragment.btnCopy: Button get() = requireView().findViewById<Button>(R.id.btnCopy)
val Fragment.btnShare: Button get() = requireView().findViewById<Button>(R.id.btnShare)
val Fragment.etInput: EditText get() = requireView().findViewById<EditText>(R.id.etInput)
val Fragment.tvResult: TextView get() = requireView().findViewById<TextView>(R.id.tvResult)
