/*
 * Binds the add-ticket controller's views from an inflated layout root and wires two callbacks.
 * Text changes in the message field go to onMessageChanged, and clicks on the send button go to
 * onCreateTicketClicked through a debouncing listener. The constructor looks up each required view
 * and fails if a view is absent or of the wrong type. It keeps the two views that carry listeners,
 * so unbind can detach exactly those listeners. unbind clears every field it set on the target and
 * may run only once.
 */
package com.nordanex.thor.screens.support.tickets.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.MaterialSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class AddTicketController_ViewBinding implements Unbinder {
  private AddTicketController target;

  /**
   * Message view kept so unbind can detach the watcher. Removal needs the same TextWatcher
   * instance, which is why the watcher is kept in the next field.
   */
  private View view7f0803c4;

  private TextWatcher view7f0803c4TextWatcher;

  /**
   * Send button kept so unbind can clear its click listener.
   */
  private View view7f0800d5;

  public AddTicketController_ViewBinding(final AddTicketController target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a Toolbar.
    // Construction therefore fails instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Message and send ids come from the hr.petrol.onecharge R class, while the others use
    // com.nordanex.thor.R; both must hold these ids.
    view = Utils.findRequiredView(source, hr.petrol.onecharge.R.id.tv_message, "field 'messageText' and method 'onMessageChanged'");
    target.messageText = Utils.castView(view, hr.petrol.onecharge.R.id.tv_message, "field 'messageText'", TextView.class);
    view7f0803c4 = view;
    // Only onTextChanged forwards to the controller, passing the full current text. The before and
    // after callbacks do nothing.
    view7f0803c4TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMessageChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0803c4TextWatcher);
    target.messageTIL = Utils.findRequiredViewAsType(source, R.id.til_message, "field 'messageTIL'", TextInputLayout.class);
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    view = Utils.findRequiredView(source, hr.petrol.onecharge.R.id.btn_send, "field 'addTicketButton' and method 'onCreateTicketClicked'");
    target.addTicketButton = Utils.castView(view, hr.petrol.onecharge.R.id.btn_send, "field 'addTicketButton'", MaterialButton.class);
    view7f0800d5 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps do not reach onCreateTicketClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTicketClicked(p0);
      }
    });
    target.categoriesSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_categories, "field 'categoriesSpinner'", MaterialSpinner.class);
    target.subcategoriesSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_sub_categories, "field 'subcategoriesSpinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    AddTicketController target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.messageText = null;
    target.messageTIL = null;
    target.progressView = null;
    target.addTicketButton = null;
    target.categoriesSpinner = null;
    target.subcategoriesSpinner = null;

    ((TextView) view7f0803c4).removeTextChangedListener(view7f0803c4TextWatcher);
    view7f0803c4TextWatcher = null;
    view7f0803c4 = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
  }
}
