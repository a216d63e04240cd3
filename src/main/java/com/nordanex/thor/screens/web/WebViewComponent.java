/*
 * Declares the screen-scoped subcomponent that injects a WebViewController. Its builder takes the
 * WebViewInitObject from the controller's arguments and binds it as an instance, so the controller
 * and anything in ScreenModule can receive it.
 */
package com.nordanex.thor.screens.web;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
    ScreenModule.class
})
public interface WebViewComponent extends ScreenComponent<WebViewController> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<WebViewController> {
    @BindsInstance
    public abstract void bindInitWebViewObject(WebViewInitObject initObject);

    @Override
    public void seedInstance(WebViewController controller) {
      bindInitWebViewObject((WebViewInitObject) controller.getArgs().getParcelable("webViewInitObject"));
    }
  }
}
