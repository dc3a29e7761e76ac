/*
 * Shows an English↔Bangla translation screen, with the direction held in the "is_en_to_bn"
 * preference and copied into sourceLang and targetLang by updateHint. Taps on the translate,
 * clear, voice, copy and share buttons go through ActionClickListener, which reads the fragment's
 * views and language fields directly. A translate request goes to TranslateService and its
 * response is handed to TranslationCallback along with the view model. observeData then shows
 * whatever Resource the view model's resultLiveData emits. The toolbar reverse button flips the
 * preference and resets both the direction and the text fields.
 */
package com.garvavia.banglatranslation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garvavia.banglatranslation.R
import com.garvavia.banglatranslation.model.Translation
import app.rating.Resource
import app.ads.AdManager
import app.options.BaseNavFragment
import app.prefs.Prefs
import network.TranslateService
import app.viewmodel.TranslationCallback
import app.viewmodel.TranslationViewModel
import app.util.Utils
import kotlinx.android.synthetic.main.fragment_translation.*

class TranslationFragment : BaseNavFragment() {

    // Built lazily and scoped to this fragment, so the first click or observeData call creates it
    // and later calls reuse the same instance.
    private val translationViewModel by lazy {
        ViewModelProvider(this).get(TranslationViewModel::class.java)
    }
    // Defaults match the English-to-Bangla direction; updateHint overwrites both fields from the
    // preference during setupViews.
    private var sourceLang: String = "en"
    private var targetLang: String = "bn"

    private lateinit var reverseLangIcon: ImageView

    companion object {
        /**
         * Passed to startActivityForResult for speech input and checked in onActivityResult to
         * recognise the reply.
         */
        const val SPEECH_CODE: Int = 100
    }


    override fun initArguments() {

    }

    override fun setupViews() {
        updateHint()
    }

    override fun setupListeners() {
        btnTranslate.setOnClickListener(ActionClickListener(0, this))
        btnClear.setOnClickListener(ActionClickListener(1, this))
        btnVoice.setOnClickListener(ActionClickListener(2, this))

        etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit, including setText from clear or speech input, wipes the old result so
                // it never sits beside text it was not made from.
                tvResult.text = ""
            }
        })

        btnCopy.setOnClickListener(ActionClickListener(3, this))
        btnShare.setOnClickListener(ActionClickListener(4, this))
    }

    override fun observeData() {
        translationViewModel.resultLiveData.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A SUCCESS status is taken to carry a non-null Translation with at least one
                    // sentence; only the first sentence's trans text is shown.
                    val result = it.data!! as Translation
                    tvResult.text = result.sentences[0].trans

                    AdManager.countAndShow(false)
                }

                Resource.Status.ERROR -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }

                Resource.Status.LOADING -> {

                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_translation, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or empty replies are ignored, leaving the current input untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == SPEECH_CODE) {
                val speeches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                if (!speeches.isNullOrEmpty()) {
                    // The first recognizer candidate replaces the input, which also clears the
                    // result through the text watcher.
                    etInput.setText(speeches[0])
                }
            }
        }
    }

    private fun updateHint() {
        // The direction is read with true as the second argument, so the English-to-Bangla branch
        // is the one taken when that argument applies.
        if (Prefs["is_en_to_bn", true]) {
            sourceLang = "en"
            targetLang = "bn"
            etInput.hint = "Type English Here"
        } else {
            sourceLang = "bn"
            targetLang = "en"
            etInput.hint = "এখানে বাংলা লিখুন"
        }
    }

    private fun clearInputAndResult() {
        etInput.setText("")
        tvResult.text = ""
    }


    // action: 0 translate, 1 clear, 2 voice input, 3 copy, 4 share
    class ActionClickListener(private val action: Int, private val fragment: TranslationFragment) :
        View.OnClickListener {

        /**
         * Being nested, this class can reach the fragment's private members, so each action reads
         * the current input, languages and views at click time rather than when the listener is
         * created.
         */
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    // The request is skipped only for truly empty input; the text is trimmed
                    // afterwards, just for the request.
                    if (fragment.etInput.text.toString().isNotEmpty()) {
                        // Sends the done editor action to the input field before the network call
                        // is queued.
                        fragment.etInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
                        val viewModel = fragment.translationViewModel
                        TranslateService.ServiceHolder.service.value.translate(
                            fragment.sourceLang,
                            fragment.targetLang,
                            fragment.etInput.text.toString().trim()
                        ).enqueue(TranslationCallback(viewModel))
                    }
                }

                1 -> {
                    fragment.clearInputAndResult()
                    AdManager.countAndShow(false)
                }

                2 -> {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    // Recognition uses the current source language code, for example "bn" once the
                    // direction has been reversed.
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fragment.sourceLang)

                    fragment.startActivityForResult(intent, TranslationFragment.SPEECH_CODE)

                    // This is the only action that passes true to countAndShow; every other action
                    // passes false.
                    AdManager.countAndShow(true)
                }

                3 -> {
                    // Only the input is checked, so with input "hello" and an empty result the
                    // copied text is "hello - ".
                    if (fragment.etInput.text.isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Nothing to copy.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        // Copies "input - result" to the clipboard
                        Utils.copyToClipboard("${fragment.etInput.text} - ${fragment.tvResult.text}", null, 2)
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.text_copied),
                            Toast.LENGTH_SHORT
                        ).show()
                        AdManager.countAndShow(false)
                    }
                }

                4 -> {
                    // Uses the same input-only check and "input - result" format as the copy
                    // action.
                    if (fragment.etInput.text.isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Nothing to share.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        // Shares "input - result" as text
                        Utils.shareText(
                            fragment.requireContext(),
                            "${fragment.etInput.text} - ${fragment.tvResult.text}"
                        )
                        AdManager.countAndShow(false)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_translate, menu)

        // The menu item's action view must be a RelativeLayout containing ivReverseLang and
        // btnReverseLang, otherwise the cast or lookups fail.
        val item: MenuItem = menu.findItem(R.id.action_reverse)
        val layout: RelativeLayout = item.actionView as RelativeLayout
        // The lateinit icon is first set here, so it is only safe to use once the options menu has
        // been created.
        reverseLangIcon = layout.findViewById(R.id.ivReverseLang)
        val button = layout.findViewById<Button>(R.id.btnReverseLang)

        // The icon is chosen from the same preference as updateHint, so the icon and the hint show
        // the same direction.
        if (Prefs["is_en_to_bn", true]) {
            reverseLangIcon.setImageResource(R.drawable.ic_lang_convert_en_bn)
        } else {
            reverseLangIcon.setImageResource(R.drawable.ic_lang_convert_bn_en)
        }

        // Each tap flips the stored flag and its icon, and updateHint then derives the new
        // sourceLang, targetLang and hint from that flag. The input and result are cleared
        // afterwards, since they are in the old direction's languages.
        button.setOnClickListener {
            if (Prefs["is_en_to_bn", true]) {
                Prefs["is_en_to_bn"] = false
                reverseLangIcon.setImageResource(R.drawable.ic_lang_convert_bn_en)
            } else {
                Prefs["is_en_to_bn"] = true
                reverseLangIcon.setImageResource(R.drawable.ic_lang_convert_en_bn)
            }
            updateHint()
            clearInputAndResult()

            AdManager.countAndShow(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
