/*
 * Keeps profile screen state in a BehaviorRelay seeded with a loading state, so subscribers get
 * the latest snapshot at once. Each returned Consumer reads the current value and emits a derived
 * snapshot. Account linking data lives in a second relay that starts empty.
 */
package com.nordanex.thor.screens.profile

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.registration.RegistrationForm
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class ProfileViewModel @Inject
internal constructor() {

  //UI models
  data class AccountLinkingData(var isLinked: Boolean, var name: String)

  private val profileStateRelay: BehaviorRelay<ProfileState>
  private val accountLinkingDataRelay: BehaviorRelay<AccountLinkingData>


  init {
    profileStateRelay = BehaviorRelay.create()
    /**
     * Seeding here lets the Consumers below read value without a null check.
     */
    profileStateRelay.accept(ProfileState(true))

    accountLinkingDataRelay = BehaviorRelay.create()
  }

  fun state(): Observable<ProfileState> {
    return profileStateRelay
  }

  internal fun processUser(): Consumer<Pair<Int, Map<String, Any>>> {
    return Consumer { pair ->
      val currentState = profileStateRelay.value
      // Builds a fresh state: keeps only the form, clears any error and resets isGroupPayer to
      // false; pair.first becomes contractTypeFilter.
      profileStateRelay.accept(ProfileState(false, currentState.form, pair.second, contractTypeFilter = pair.first))
    }
  }

  internal fun processForm(): Consumer<Pair<RegistrationForm, Boolean>> {
    return Consumer { pair ->
      val currentState = profileStateRelay.value
      // copy keeps loading, data and any error already set.
      profileStateRelay.accept(currentState.copy(form = pair.first.form, isGroupPayer = pair.second))
    }
  }

  internal fun loadingUpdated(): Consumer<Boolean> {
    return Consumer { loading -> profileStateRelay.accept(profileStateRelay.value.copy(loading = loading)) }
  }

  internal fun processUserError(): Consumer<Throwable> {
    return Consumer { error ->
      Timber.e(error)
      val state: ProfileState =
          if (profileStateRelay.hasValue()) {
            profileStateRelay.value.copy(loading = false, errorRes = R.string.profile_loading_error)
          } else {
            ProfileState(false, errorRes = R.string.profile_loading_error)
          }

      profileStateRelay.accept(state)
    }
  }

  fun accountLinkingData(): Observable<AccountLinkingData> {
    return accountLinkingDataRelay;
  }

  fun accountLinkingDataUpdate(): Consumer<AccountLinkingData> {
    // The relay doubles as the Consumer, so each accepted value reaches accountLinkingData
    // subscribers.
    return accountLinkingDataRelay
  }
}
