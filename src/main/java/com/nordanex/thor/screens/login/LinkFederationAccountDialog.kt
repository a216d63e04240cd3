/*
 * Shows a dialog with no title, a main message and two choices, login or register, taking every
 * text from the constructor. Each button calls its listener method and then closes the dialog.
 */
package com.nordanex.thor.screens.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView

import com.nordanex.thor.R
import com.google.android.material.button.MaterialButton

class LinkFederationAccountDialog(
    context: Context,
    private val loginBtnText: String,
    private val registerBtnText: String,
    private val mainMsg: String,
    private val loginMsg: String,
    private val registerMsg: String,
    private val listener: LinkFederationAccountDialogListener
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature is requested before setContentView, because window features cannot
        // be changed once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_link_federation)

        findViewById<TextView>(R.id.tv_message).text = mainMsg
        findViewById<TextView>(R.id.tv_login).text = loginMsg
        findViewById<TextView>(R.id.tv_register).text = registerMsg
        findViewById<MaterialButton>(R.id.btn_login).text = loginBtnText
        findViewById<MaterialButton>(R.id.btn_register).text = registerBtnText

        // The listener is called before dismiss, so its code runs while the dialog is still
        // showing.
        findViewById<MaterialButton>(R.id.btn_login).setOnClickListener {
            listener.onLogin()
            dismiss()
        }

        findViewById<MaterialButton>(R.id.btn_register).setOnClickListener {
            listener.onRegister()
            dismiss()
        }
    }
}
