/*
 * Renders each OnboardingTip in the list. createView inflates the item layout and stores a
 * ViewBinder in the view's tag. render reads that binder back from the tag and fills in the title,
 * the content and the image.
 */
package com.nordanex.thor.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.model.OnboardingTip
import com.alvonex.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

class OnboardingTipRenderer @Inject constructor(
    val presenterProvider: Provider<OnboardingPresenter>
) : ItemRenderer<OnboardingTip> {

    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
            // Keeping the binder in the tag means the view lookups happen once per created view
            // rather than on every render. render relies on each view having come from createView.
            tag = ViewBinder(this)
        }
    }

    override fun render(itemView: View, item: OnboardingTip) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes() = R.layout.list_item_onboarding_tip

    class ViewBinder(itemView: View) {

        @BindView(R.id.tv_guide_title)
        lateinit var titleText: TextView

        @BindView(R.id.tv_guide_content)
        lateinit var contentText: TextView

        @BindView(R.id.iv_guide)
        lateinit var guideImage: ImageView

        init {
            // Assigns the annotated fields from itemView through
            // OnboardingTipRenderer$ViewBinder_ViewBinding.
            ButterKnife.bind(this, itemView)
        }

        fun bind(guide: OnboardingTip) {
            titleText.text = guide.title
            contentText.text = guide.content

            // The image is scaled to fit inside the view without cropping and stays transparent
            // until it loads. Using the view's context ties the request to that context.
            Glide.with(guideImage.context)
                .load(guide.imageUri)
                .apply(
                    RequestOptions()
                        .centerInside()
                        .placeholder(android.R.color.transparent)
                )
                .into(guideImage)
        }
    }
}
