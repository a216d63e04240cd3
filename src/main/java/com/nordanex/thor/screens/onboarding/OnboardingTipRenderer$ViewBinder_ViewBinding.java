/*
 * Finds the title, content and image views of a tip item by id and assigns them to the
 * ViewBinder's fields. It fails if any of these views is missing or has the wrong type. unbind
 * clears the three fields and the target.
 */
package com.nordanex.thor.screens.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.nordanex.thor.R;

public final class OnboardingTipRenderer$ViewBinder_ViewBinding implements Unbinder {
  private OnboardingTipRenderer.ViewBinder target;

  public OnboardingTipRenderer$ViewBinder_ViewBinding(OnboardingTipRenderer.ViewBinder target, View view) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(view, R.id.tv_guide_title, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(view, R.id.tv_guide_content, "field 'contentText'", TextView.class);
    target.guideImage = Utils.findRequiredViewAsType(view, R.id.iv_guide, "field 'guideImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnboardingTipRenderer.ViewBinder target = this.target;
    // unbind can succeed only once, because the first call sets target to null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.guideImage = null;
  }
}
