/*
 * Connects a TermsAndConditionsController to its inflated layout. It looks up the toolbar,
 * progress view, two text views and two buttons by resource id, and routes button clicks to the
 * controller's onReadMoreClicked and onDisagreeClicked. The two button views are also kept in this
 * binding's own fields so that unbind can detach their listeners after clearing the controller's
 * references. A lookup fails immediately if a view is missing or of the wrong type.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class TermsAndConditionsController_ViewBinding implements Unbinder {
  private TermsAndConditionsController target;

  /**
   * Held only so that unbind can remove the read-more button's click listener.
   */
  private View view7f0800cd;

  /**
   * Held only so that unbind can remove the disagree button's click listener.
   */
  private View view7f0800bd;

  public TermsAndConditionsController_ViewBinding(TermsAndConditionsController target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.contentText = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentText'", TextView.class);
    target.acceptedText = Utils.findRequiredViewAsType(source, R.id.tv_accepted_on, "field 'acceptedText'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both so that a
    // missing view reports them together.
    view = Utils.findRequiredView(source, R.id.btn_read_more, "field 'readMoreBtn' and method 'onReadMoreClicked'");
    target.readMoreBtn = Utils.castView(view, R.id.btn_read_more, "field 'readMoreBtn'", MaterialButton.class);
    view7f0800cd = view;
    // Butter Knife's debouncing listener ignores further clicks until its re-enable task runs on
    // the main thread, so a rapid double tap reaches onReadMoreClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReadMoreClicked();
      }
    });
    // Same pattern as the read-more button: one lookup feeds the typed field, the stored view and
    // a debounced click handler calling onDisagreeClicked.
    view = Utils.findRequiredView(source, R.id.btn_disagree, "field 'disagreeBtn' and method 'onDisagreeClicked'");
    target.disagreeBtn = Utils.castView(view, R.id.btn_disagree, "field 'disagreeBtn'", MaterialButton.class);
    view7f0800bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDisagreeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TermsAndConditionsController target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.contentText = null;
    target.acceptedText = null;
    target.readMoreBtn = null;
    target.disagreeBtn = null;

    // Removing the listeners stops the button views from holding anonymous listeners that
    // reference the controller; this uses the views stored in this binding, because the
    // controller's fields are already null.
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
    view7f0800bd.setOnClickListener(null);
    view7f0800bd = null;
  }
}
