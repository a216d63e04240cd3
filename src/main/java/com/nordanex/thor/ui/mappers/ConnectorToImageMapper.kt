/*
 * Turns a numeric connector type id into a drawable resource id, so a connector's picture can be
 * chosen from the id alone.
 */
package com.nordanex.thor.ui.mappers

import com.nordanex.thor.R

class ConnectorToImageMapper {
    /**
     * Some pairs of ids share one drawable, such as 1 and 2. Any id not listed, including 0 or a
     * negative, gets the generic connector icon.
     */
    fun map(connectorTypeId: Int): Int = when (connectorTypeId) {
        8 -> R.drawable.conn_type_1
        16 -> R.drawable.conn_type_1_plug
        1, 2 -> R.drawable.conn_type_2
        3, 4 -> R.drawable.conn_type_2_plug
        10, 11 -> R.drawable.conn_type_3
        6 -> R.drawable.conn_combo
        9 -> R.drawable.conn_tesla_super
        5 -> R.drawable.conn_chademo
        12 -> R.drawable.conn_iec60309_single
        13 -> R.drawable.conn_iec60309_tripple
        14 -> R.drawable.conn_small_paddle_inductive
        15 -> R.drawable.conn_large_paddle_inductive
        7 -> R.drawable.conn_household
        else -> R.drawable.ic_connector
    }
}
