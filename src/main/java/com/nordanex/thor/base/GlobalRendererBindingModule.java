/*
 * Puts ListItemTitleRenderer into a Dagger map of item renderers under the key "ListItemTitle", so
 * code that injects that map can look this renderer up by that string.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class GlobalRendererBindingModule {

    @Binds
    @IntoMap
    @StringKey("ListItemTitle")
    abstract ItemRenderer<? extends RecyclerItem> bindListItemTitleRenderer(ListItemTitleRenderer listItemTitleRenderer);

}
