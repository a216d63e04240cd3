/*
 * Uses ButterKnife to look up the PhotoView with id pw_image in the source view and assign it to
 * the controller's imageView field. unbind clears that field so the controller no longer holds the
 * view.
 */
package com.nordanex.thor.screens.image;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ImageViewerController_ViewBinding implements Unbinder {
  private ImageViewerController target;

  public ImageViewerController_ViewBinding(ImageViewerController target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.pw_image, "field 'imageView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ImageViewerController target = this.target;
    // target is set to null by the first unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
