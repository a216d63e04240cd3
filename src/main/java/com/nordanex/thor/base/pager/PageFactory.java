/*
 * A pager asks it for the page count, then asks per position for a title string resource and the
 * controller to show there.
 */
package com.nordanex.thor.base.pager;

import androidx.annotation.StringRes;

import com.bluelinelabs.conductor.Controller;

/**
 * Supplies the pages of a pager: how many there are, each page's title and its controller.
 */
public interface PageFactory {

    int getSize();

    @StringRes
    int getTitleResourceId(int position);

    Controller get(int position);
}
