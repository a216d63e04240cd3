/*
 * Binds the onboarding controller's views from an inflated layout, wires the skip button to the
 * controller, and undoes all of it on unbind. The constructor looks up each required view by id
 * and casts it where a type is given. It keeps the skip button so that unbind can remove its click
 * listener. unbind may run only once.
 */
package com.nordanex.thor.screens.onboarding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import hr.petrol.onecharge.R;

public final class OnboardingController_ViewBinding implements Unbinder {
  private OnboardingController target;
  private View view7f0800d8;

  public OnboardingController_ViewBinding(OnboardingController target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tipsList = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.onboarding_list, "field 'tipsList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'loadingView'");
    // The button is fetched untyped first, so the same view serves both as the typed field and as
    // the click target kept below.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_skip, "field 'skipButton' and method 'onSkipClicked'");
    target.skipButton = Utils.castView(view, com.nordanex.thor.R.id.btn_skip, "field 'skipButton'", MaterialButton.class);
    view7f0800d8 = view;
    // The debouncing listener collapses rapid repeated taps instead of calling onSkipClicked for
    // each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingController target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.root = null;
    target.tipsList = null;
    target.loadingView = null;
    target.skipButton = null;

    // Removing the listener drops the anonymous class's reference to the controller.
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
  }
}
