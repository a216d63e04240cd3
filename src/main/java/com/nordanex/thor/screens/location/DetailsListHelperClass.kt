/*
 * Builds the flat recycler list for the location details screen. The header always comes first. An
 * auth-methods section and a nearby-POI section follow, each led by a title hint. A section is
 * left out entirely, hint included, when its source list is empty.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.R
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.util.list.ListItemTitleHint
import com.alvonex.poweradapter.item.RecyclerItem

class DetailsListHelperClass {
    companion object {
        fun createDetailsList(
            header : LocationDetailsHeader,
            authMethods : List<LocationDetailsHeader.LocationDetailsAuthType>,
            pois : PaginatedContent<Poi>
        ) : List<RecyclerItem>{
            val detailsList = mutableListOf<RecyclerItem>(header)
            if(authMethods.isNotEmpty()){
                detailsList.add(ListItemTitleHint(1, R.string.title_available_auth_methods))
                detailsList.addAll(authMethods)
            }
            // Only the current page's content is added. For example, with no auth methods and
            // three POIs the result is the header, the POI title hint, then the three POIs.
            if(pois.content.isNotEmpty()){
                detailsList.add(ListItemTitleHint(2, R.string.nearby_attractions))
                detailsList.addAll(pois.content)
            }
            return detailsList
        }
    }
}
