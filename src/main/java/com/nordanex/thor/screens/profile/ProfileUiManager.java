/*
 * Sets up the profile screen's toolbar when the screen's view enters scope and drops the view
 * bindings when it leaves. onEnterScope binds the toolbar, subscribes its translated title, sets
 * the back icon and pops the navigator on tap. onExitScope must follow onEnterScope, because
 * unbinder is only set there.
 */
package com.nordanex.thor.screens.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nordanex.thor.R;
import com.nordanex.thor.di.ForScreen;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.ButterKnifeUtils;

import javax.inject.Inject;

@ScreenScope
public class ProfileUiManager extends ScreenLifecycleTask {


    // screen
    private LocalisationService localisation;
    private DisposableManager disposableManager;
    private ScreenNavigator screenNavigator;
    private Unbinder unbinder;


    // views
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Inject
    ProfileUiManager(LocalisationService localisation,
                     @ForScreen DisposableManager disposableManager,
                     ScreenNavigator screenNavigator) {
        this.localisation = localisation;
        this.disposableManager = disposableManager;
        this.screenNavigator = screenNavigator;
    }

    @Override
    public void onEnterScope(View view) {
        // Must run first: it fills toolbar, which is null until then.
        unbinder = ButterKnife.bind(this, view);

        // toolbar
        disposableManager.add(localisation.translate(toolbar, R.string.profile_title));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> screenNavigator.pop());
    }

    @Override
    public void onExitScope() {
        ButterKnifeUtils.unbind(unbinder);
    }
}
