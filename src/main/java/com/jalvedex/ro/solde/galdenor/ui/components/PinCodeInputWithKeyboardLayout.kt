/*
 * Builds a PIN pad that inflates its own layout through data binding and masks the code field. Ten
 * digit keys route to onClick, which appends each key's tag and hands the full code to listener
 * once the field holds itemCount characters. Two more buttons go to PinCodeClickListener instances
 * with 0 and 1, and one also has a PinCodeLongClickListener. setLoading locks every key, and
 * listener may be set directly or through setListener.
 */
package com.jalvedex.ro.solde.galdenor.ui.components

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.upromania.galdenor.R
import app.ui.binding.PinEntryBinding
import app.profile.ui.PinCodeClickListener
import app.profile.ui.PinCodeListener
import app.profile.ui.PinCodeLongClickListener

class PinCodeInputWithKeyboardLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), View.OnClickListener {

    @JvmField
    var listener: PinCodeListener? = null
    @JvmField
    val binding: PinEntryBinding

    init {
        // The layout is attached to this view, so the inflated keys become its children.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.galdenor_pin_code_input_with_keyboard,
            this,
            true
        )
        binding.pinView.transformationMethod = PasswordTransformationMethod()

        // onClick casts each tag to String and appends it, so every view given this listener needs
        // a String tag. Here key1 appends "0" and key0 appends "9".
        binding.key1.tag = "0"
        binding.key1.setOnClickListener(this)

        binding.key2.tag = "1"
        binding.key2.setOnClickListener(this)

        binding.key3.tag = "2"
        binding.key3.setOnClickListener(this)

        binding.key4.tag = "3"
        binding.key4.setOnClickListener(this)

        binding.key5.tag = "4"
        binding.key5.setOnClickListener(this)

        binding.key6.tag = "5"
        binding.key6.setOnClickListener(this)

        binding.key7.tag = "6"
        binding.key7.setOnClickListener(this)

        binding.key8.tag = "7"
        binding.key8.setOnClickListener(this)

        binding.key9.tag = "8"
        binding.key9.setOnClickListener(this)

        binding.key0.tag = "9"
        binding.key0.setOnClickListener(this)

        @Suppress("LeakingThis")
        binding.biometricButton.setOnClickListener(PinCodeClickListener(this, DEFAULT_VALUE))

        @Suppress("LeakingThis")
        binding.biometricButton.setOnLongClickListener(PinCodeLongClickListener(this))

        @Suppress("LeakingThis")
        binding.backspaceButton.setOnClickListener(PinCodeClickListener(this, 1))
    }

    /**
     * The binding's backspaceButton is the fingerprint key (numberFingerprint, its click the
     * listener's onConfirm); biometricButton is the delete key (numberB).
     */
    fun setBackspaceVisible(backspaceVisible: Boolean) {
        // INVISIBLE keeps the button's space, so the other keys don't shift.
        binding.backspaceButton.visibility = if (backspaceVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun onClick(v: View) {
        val tag = v.tag as String
        val pinView = binding.pinView
        val text = pinView.text
        // The tag is appended unless the field already holds exactly itemCount characters.
        // text.append changes the Editable in place, and setText then applies it.
        if (text == null || pinView.itemCount != text.length) {
            pinView.setText(if (text == null) tag else text.append(tag))
        }

        val newText: CharSequence? = pinView.text
        // With itemCount 4 and text "123", a tap appends a fourth digit and reports the four-digit
        // code. A tap on a full field appends nothing but reports the same code again.
        if (newText != null && newText.length == pinView.itemCount) {
            if (listener != null) {
                listener?.onCodeChanged(pinView.text.toString())
            }
        }
    }

    /**
     * While a code is being checked the keys take no input; they are enabled again when loading
     * ends.
     */
    fun setLoading(loading: Boolean) {
        // The list covers the ten digit keys and both extra buttons, and a disabled button fires
        // no click or long-click listener.
        val keys = listOf(
            binding.key1, binding.key2, binding.key3, binding.key4, binding.key5,
            binding.key6, binding.key7, binding.key8, binding.key9, binding.key0,
            binding.biometricButton, binding.backspaceButton
        )
        for (key in keys) {
            key.isEnabled = !loading
        }
    }

    fun setListener(listener: PinCodeListener) {
        this.listener = listener
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
