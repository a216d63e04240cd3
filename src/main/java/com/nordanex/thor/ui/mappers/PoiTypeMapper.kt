/*
 * Picks the drawable shown for a point of interest from its type, through one stateless lookup
 * method.
 */
package com.nordanex.thor.ui.mappers

import com.nordanex.thor.R
import com.nordanex.thor.model.enums.PoiTypeEnum

class PoiTypeMapper {
    fun getPoiTypeIcon(poiType: PoiTypeEnum): Int {
        // Twelve types have their own icon. The else sends every other PoiTypeEnum value to the
        // cinema icon, so a newly added type compiles and shows that icon until it gets its own
        // case here.
        return when (poiType) {
            PoiTypeEnum.SHOPPING_CLOTHES -> R.drawable.ic_poi_shopping_clothes
            PoiTypeEnum.SHOPPING_FOOD -> R.drawable.ic_poi_shop_food
            PoiTypeEnum.SPORT ->  R.drawable.ic_poi_sport
            PoiTypeEnum.HOTEL -> R.drawable.ic_poi_hotel
            PoiTypeEnum.FAST_FOOD -> R.drawable.ic_poi_fast_food
            PoiTypeEnum.RESTAURANT -> R.drawable.ic_poi_restaurant
            PoiTypeEnum.VEHICLE_SERVICE -> R.drawable.ic_poi_vehicle_service
            PoiTypeEnum.CULTURE -> R.drawable.ic_poi_culture
            PoiTypeEnum.SHOP -> R.drawable.ic_poi_shop
            PoiTypeEnum.TOILETS_FOR_DISABLED -> R.drawable.ic_poi_toilets_disabled
            PoiTypeEnum.ENTERTAINMENT -> R.drawable.ic_poi_entertainment
            PoiTypeEnum.TOILETS -> R.drawable.ic_poi_toilet
            else -> R.drawable.ic_poi_cinema
        }
    }
}
