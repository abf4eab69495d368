package com.jalvedex.ro.solde.ui.webview

import androidx.lifecycle.LiveData
import app.ui.handlers.SyncStatusViewModel

/** The address the web screen loads: its view model's status value, posted as a String. */
@Suppress("UNCHECKED_CAST")
internal val SyncStatusViewModel.status: LiveData<String>
    get() = statusLiveData as LiveData<String>
