/*
 * Binds the privacy policy controller's toolbar, loading indicator, scroll view, content text,
 * accepted-on text and scroll-to-top button to views found by id, and routes clicks on that button
 * to onScrollTopFabClicked. unbind clears every field and removes the click listener.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SettingsPrivacyPolicyController_ViewBinding implements Unbinder {
  private SettingsPrivacyPolicyController target;

  /**
   * Held apart from the controller's field so that unbind can still detach the click listener
   * after the controller fields are nulled.
   */
  private View scrollTopFabView;

  public SettingsPrivacyPolicyController_ViewBinding(
      final SettingsPrivacyPolicyController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentText'", TextView.class);
    target.acceptedText = Utils.findRequiredViewAsType(source, R.id.tv_accepted_on, "field 'acceptedText'", TextView.class);
    // Looked up once as a plain View so that the same object can be cast for the field and given
    // the listener. The error text names both uses.
    View view = Utils.findRequiredView(source, R.id.fab_scroll_top, "field 'fabScrollToTop' and method 'onScrollTopFabClicked'");
    target.fabScrollToTop = Utils.castView(view, R.id.fab_scroll_top, "field 'fabScrollToTop'", FloatingActionButton.class);
    scrollTopFabView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled, so a quick double tap calls onScrollTopFabClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScrollTopFabClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsPrivacyPolicyController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.scrollView = null;
    target.contentText = null;
    target.acceptedText = null;
    target.fabScrollToTop = null;

    // Removing the listener drops the view's reference to the anonymous listener, which itself
    // holds the controller.
    scrollTopFabView.setOnClickListener(null);
    scrollTopFabView = null;
  }
}
