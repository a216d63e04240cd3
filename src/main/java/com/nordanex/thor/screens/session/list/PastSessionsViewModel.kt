/*
 * Screen-scoped view model whose only setup is the error string passed to BaseViewModel.
 */
package com.nordanex.thor.screens.session.list

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class PastSessionsViewModel @Inject constructor(

) : BaseViewModel(R.string.error_loading_past_sessions)
