/*
 * Loads the supported languages once, when the screen-scoped presenter is created, and pushes them
 * into the shared data source. It also reports loading state and exceptions through the view
 * model. Selecting a language applies it locally first. It is saved to the user's account only
 * when someone is signed in. In every case where the chain reaches its result, the instance cache
 * is invalidated and the screen is popped.
 */
package com.nordanex.thor.screens.language

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.translations.UiCultureRecyclerItem
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class LanguagePresenter
@Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val localisationService: LocalisationService,
    private val dataSource: RecyclerDataSource,
    private val screenNavigator: ScreenNavigator,
    private val instanceDataRepository: InstanceDataRepository,
    private val viewModel: LanguageViewModel,
    private val httpResultParser: HttpResultParser
) {
    // doOnSubscribe raises the loading flag. doOnEvent lowers it on either success or error, so
    // the spinner cannot stay on. A result that is not a success is only logged, while a thrown
    // exception goes to the view model's error consumer.
    init {
        disposableManager.add(
            duskyPublicRepository.getSupportedLanguges()
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess) {
                        dataSource.setData(result.data)
                    } else {
                        val error = result.error
                        Timber.e(error?.message)
                    }
                }, { exception ->
                    viewModel.onError().accept(exception)
                })
        )
    }

    /**
     * Change the language to the passed in language.
     *
     * @param culture the Language.
     * */
    fun onLanguageSelected(culture: UiCultureRecyclerItem) {
        // The culture is set before the authentication check, so the app's language changes even
        // for signed-out users and even if the later update fails.
        localisationService.setCulture(culture.culture)

        disposableManager.add(
            authRepository.isUserAuthenticated()
                .flatMap { authenticated ->
                    if (authenticated) {
                        userRepository.updateUserLanguage(culture.culture)
                            .bindProgressVM(viewModel.loadingUpdated())
                            .toObservable()
                    } else {
                        // For signed-out users, a placeholder response with -1 values stands in.
                        // Both branches then produce the same observable type, so they share one
                        // subscriber.
                        Single.just(httpResultParser.fromData<AddResourceResponse>(AddResourceResponse(-1, -1L)))
                            .toObservable()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    instanceDataRepository.invalidateCache()
                    // The emitted result is not inspected, so navigation back happens for both the
                    // signed-in and the signed-out branch.
                    screenNavigator.pop()
                }
        )
    }
}
