/*
 * Supplies the three pages of the home pager: a map, a list of locations and favourites. getSize
 * reports the count, getTitleResourceId gives the tab title string, and get builds a new
 * Controller for a position. Only the map page receives the bottom-sheet listener passed in at
 * construction.
 */
package com.nordanex.thor.screens.home;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.R;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.home.map.MapController;

@ScreenScope
public class HomePageFactory implements PageFactory {

    private static final int NUMBER_OF_TABS = 3;

    /**
     * Tab positions. get matches them with the literals 0 and 1, so changing a value here needs
     * the same change there.
     */
    static public final int INDEX_MAP = 0;
    static public final int INDEX_LIST = 1;
    static public final int INDEX_FAV = 2;

    private MapController.BottomSheetListener bottomSheetListener;

    public HomePageFactory(MapController.BottomSheetListener bottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener;
    }

    @Override
    public int getSize() {
        return NUMBER_OF_TABS;
    }

    @Override
    public int getTitleResourceId(int position) {
        // Any position that is not 0 or 1, including 3 or more, gets the favourites title;
        // getTitleResourceId(7) returns favorites_tab_title.
        switch (position) {
            case INDEX_MAP:
                return R.string.map_tab_title;
            case INDEX_LIST:
                return R.string.list_tab_title;
            default:
                return R.string.favorites_tab_title;
        }
    }

    @Override
    public Controller get(int position) {
        // Only positions of 3 or more are rejected, so get(3) throws. Any other position besides 0
        // and 1 reaches the default and builds a FavouriteController.
        if(position >= NUMBER_OF_TABS) {
            throw new IllegalArgumentException("Index too high. Cannot get page on index: "+position);
        }

        switch(position) {
            case 0:
                // Each call builds a new controller, so asking twice for position 0 yields two
                // separate MapController instances.
                return new MapController(bottomSheetListener);
            case 1:
                return new LocationsListController();
            default:
                return new FavouriteController();
        }
    }
}
