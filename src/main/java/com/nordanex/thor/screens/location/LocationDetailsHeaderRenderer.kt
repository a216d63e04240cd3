/*
 * Renders the header row of a location's details list. createView inflates the layout and stores a
 * ViewBinder in the root view's tag, and render takes that binder back out to fill it from a
 * LocationDetailsHeader. The binder sets up a horizontally snapping image carousel. It also
 * follows the bottom-sheet open state to grow or shrink the navigate button. Its subscriptions
 * share one CompositeDisposable: detaching the view clears it, and reattaching subscribes to the
 * bottom-sheet state again. Favourite and navigate clicks go to the listener with data from the
 * most recently bound item.
 */
package com.nordanex.thor.screens.location

import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.views.CirclePagerIndicatorDecoration
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.alvonex.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

class LocationDetailsHeaderRenderer @Inject constructor(
    private val localisationService: LocalisationService,
    private val bottomSheetStateProvider: Provider<LocationHeaderRendererBottomSheetSource>,
    private val bottomSheetListenerProvider: Provider<LocationHeaderRendererListener>,
    private val screenNavigator: ScreenNavigator,
    @Named("LocationImagesDataSource")
    val imagesDataSourceProvider: Provider<RecyclerDataSource>
) : ItemRenderer<LocationDetailsHeader> {
    /**
     * Each new view gets its own ViewBinder, with a bottom-sheet source and listener taken from
     * their providers at that moment. The binder is kept in the tag so that later renders reuse it
     * instead of looking the views up again.
     */
    override fun createView(parent: ViewGroup): View {
        val rootView = LayoutInflater
            .from(parent.context)
            .inflate(layoutRes(), parent, false)

        rootView.tag = ViewBinder(
            rootView,
            bottomSheetStateProvider.get(),
            bottomSheetListenerProvider.get(),
            screenNavigator
        )

        return rootView
    }

    /**
     * The view must come from createView: if the tag holds anything other than a ViewBinder, the
     * cast throws ClassCastException.
     */
    override fun render(rootView: View, item: LocationDetailsHeader) = with(rootView.tag as ViewBinder) { bind(item) }

    override fun layoutRes() = R.layout.list_item_location_pois_header

    /**
     * An inner class, so it can reach the renderer's localisationService and
     * imagesDataSourceProvider.
     */
    inner class ViewBinder(
        rootView: View,
        private val bottomSheetStateSource: LocationHeaderRendererBottomSheetSource,
        val listener: LocationHeaderRendererListener,
        private val screenNavigator: ScreenNavigator
    ) {
        @BindView(R.id.parent_view)
        lateinit var parentView: ConstraintLayout

        @BindView(R.id.tv_access)
        lateinit var accessText: TextView

        @BindView(R.id.fab_navigate)
        lateinit var fabNavigate: FloatingActionButton

        @BindView(R.id.tv_location_title)
        lateinit var nameText: TextView

        @BindView(R.id.tv_location_address)
        lateinit var addressText: TextView

        @BindView(R.id.ltv_owner)
        lateinit var ownerLabeledText: LabeledTextView

        @BindView(R.id.tv_open)
        lateinit var openingHoursLabelText: TextView

        @BindView(R.id.ll_open)
        lateinit var openingHoursLayout: LinearLayout

        @BindView(R.id.images_list)
        lateinit var imagesList: RecyclerView

        @BindView(R.id.ib_favourite)
        lateinit var favouriteButton: ImageButton

        /**
         * Collects the bottom-sheet subscription and the translation subscriptions added by bind.
         * Clearing it disposes them all, but it can still accept new subscriptions afterwards.
         */
        val disposables = CompositeDisposable()


        private var isBottomSheetOpen: Boolean = false
        private var isNavigateButtonOpen: Boolean = false
        /**
         * Set when a detach has cleared the subscriptions, so that the next attach knows to
         * subscribe to the bottom-sheet state again.
         */
        private var isBottomSheetSubscriptionCleared: Boolean = false
        var item: LocationDetailsHeader? = null

        private var animDuration: Long = 0

        init {
            // Must run first: the lateinit view fields are read straight afterwards and would
            // throw if still unset.
            ButterKnife.bind(this, rootView)

            // Drop subscriptions once the view is detached from the window
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The observable reports both attach and detach, and isAttachedToWindow tells
                    // them apart. On reattach only the bottom-sheet subscription is restored;
                    // translations come back on the next bind.
                    if (!it.view().isAttachedToWindow) {
                        disposables.clear()
                        isBottomSheetSubscriptionCleared = true
                    } else if (isBottomSheetSubscriptionCleared) {
                        isBottomSheetSubscriptionCleared = false
                        handleBottomSheetChanges()
                    }
                }

            // The item is read at click time, so the click uses the latest bound header, and does
            // nothing before the first bind. The flag sent is inverted: a header with isFavourite
            // true asks for false.
            favouriteButton.setOnClickListener { item?.let { listener.onFavouriteClicked(!it.isFavourite, it.getId()) } }

            // PagerSnapHelper makes the horizontal list stop on one image after each fling, like a
            // pager.
            val snapHelper: SnapHelper = PagerSnapHelper()

            snapHelper.attachToRecyclerView(imagesList)
            imagesList.addItemDecoration(CirclePagerIndicatorDecoration(imagesList.context, 4f, false))
            imagesList.layoutManager = LinearLayoutManager(imagesList.context, RecyclerView.HORIZONTAL, false)

            // The adapter gets its data source from the provider; bind later supplies images
            // through imagesDataSourceProvider.get().
            imagesList.adapter = RecyclerAdapter(imagesDataSourceProvider.get())

            // The duration is read once from resources and reused for every button animation.
            animDuration = rootView.resources.getInteger(R.integer.medium_animation_duration).toLong()

            handleBottomSheetChanges()
        }

        private fun handleBottomSheetChanges() {
            // Results are observed on the main thread because animateNavigationFab changes views.
            // An error is logged through Timber, which ends this subscription.
            disposables.add(
                bottomSheetStateSource.bottomSheetOpen()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        isBottomSheetOpen = it
                        animateNavigationFab()
                    }, Timber::e)
            )
        }

        /**
         * The button's current scaleX stands in for its state, so a change only starts an
         * animation when the button is not already where it should be. For example, open with
         * scaleX 0 grows it to 1 with an overshoot, and closed with scaleX 1 shrinks it to 0.
         */
        internal fun animateNavigationFab() {
            when {
                isBottomSheetOpen && fabNavigate.scaleX != 1f -> {
                    fabNavigate
                        .animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(animDuration)
                        .setInterpolator(OvershootInterpolator(1f))
                        .start()
                }
                !isBottomSheetOpen && fabNavigate.scaleX == 1f -> {
                    fabNavigate
                        .animate()
                        .scaleX(0f)
                        .scaleY(0f)
                        .setDuration(animDuration)
                        .setInterpolator(LinearOutSlowInInterpolator())
                        .start()
                }
            }
        }

        @OnClick(R.id.fab_navigate)
        fun onNavigateClicked() {
            // Passes the latitude and longitude of the access point of the most recently bound
            // item.
            item?.let { listener.onNavigateClicked(it.access.lat, it.access.lng) }
        }

        fun bind(locationDetailsHeader: LocationDetailsHeader) {
            val location = locationDetailsHeader.also { this.item = it }
            // Views are reused, so opening-time rows from the previous item must be removed first
            // or they would pile up.
            openingHoursLayout.removeAllViews()
            when {
                // With no location photos and a null or blank owner photo, the carousel is hidden
                // and the constraints are cloned from the no-image layout.
                location.locationPhotos.isEmpty() && location.ownerPhoto.isNullOrBlank() -> {
                    imagesList.visibility = View.GONE
                    ConstraintSet().apply {
                        val rootView = parentView.context
                        clone(rootView, R.layout.list_item_location_pois_header_no_image)
                        applyTo(parentView)
                    }
                    TransitionManager.beginDelayedTransition(parentView)
                }
                else -> {
                    imagesList.visibility = View.VISIBLE
                    ConstraintSet().apply {
                        // Restores the constraints of the normal layout, since a reused view may
                        // still carry the no-image constraints.
                        clone(parentView.context, R.layout.list_item_location_pois_header)
                        applyTo(parentView)
                    }
                    if (location.locationPhotos.isNotEmpty()) {
                        imagesDataSourceProvider.get().apply {
                            // Each image's id is its index, so three URLs get ids 0, 1 and 2.
                            val recyclerImages = location.locationPhotos.mapIndexed { index, url ->
                                val id = index.toLong()
                                RecyclerImage(id, url)
                            }
                            setData(recyclerImages)
                        }

                    } else {
                        // Reaching this branch with no location photos means ownerPhoto is neither
                        // null nor blank, so the owner photo becomes the only image, with id 0.
                        imagesDataSourceProvider.get().setData(listOf(RecyclerImage(0, location.ownerPhoto ?: "")))
                    }
                }
            }


            if (isNavigateButtonOpen) {
                fabNavigate.scaleX = 1f
                fabNavigate.scaleY = 1f
            }

            accessText.text = location.access.instructions
            nameText.text = location.name
            addressText.text = location.address

            // Adds two more translation subscriptions on each bind, which fill in the owner and
            // today labels.
            disposables.addAll(
                localisationService.translate(ownerLabeledText.findViewById<TextView>(R.id.tv_label), R.string.label_owner),
                localisationService.translate(openingHoursLabelText, R.string.today)
            )

            val visibleTimes = mutableListOf<LocalTime>()

            // Appends one plain TextView row to the opening-hours layout.
            fun addOpeningTime(text: String) {
                openingHoursLayout.addView(
                    TextView(openingHoursLayout.context).apply {
                        this.text = text
                    }
                )
            }

            when {
                // The order of these checks matters. For example, a 24/7 location with no working
                // times shows open_247 rather than the unavailable message.
                location.isOpen247 -> disposables.add(
                    localisationService.bindTranslation(R.string.open_247) { addOpeningTime(it) }
                )
                location.workingTimes.isEmpty() -> disposables.add(
                    localisationService.bindTranslation(R.string.open_hours_unavailable) { addOpeningTime(it) }
                )
                !location.isOrWillBeOpenToday -> disposables.add(
                    localisationService.bindTranslation(R.string.closed_for_today) { addOpeningTime(it) }
                )
                else -> {
                    location.workingTimes.forEach {
                        // Uses the device locale's short time style, so a range might read as
                        // 09:00 - 17:30 or 9:00 AM - 5:30 PM. first is the opening time and second
                        // the closing time.
                        val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                        addOpeningTime("${it.first.format(formatter)} - ${it.second.format(formatter)}")
                    }
                }
            }

            // The owner name goes into the tv_value child of the LabeledTextView; tv_label was
            // filled by the translation above.
            ownerLabeledText.findViewById<TextView>(R.id.tv_value).text = location.owner

            // The view is hidden when there is no owner and shown again when there is one.
            if (location.owner == null) ownerLabeledText.visibility = View.GONE else ownerLabeledText.visibility = View.VISIBLE

            val favouriteDrawable =
                if (location.isFavourite) R.drawable.ic_favourite_selected else R.drawable.ic_favourite

            // Glide loads the chosen drawable resource into the favourite button, selected or
            // unselected according to isFavourite.
            GlideApp.with(favouriteButton.context).load(favouriteDrawable).into(favouriteButton)
        }
    }
}
