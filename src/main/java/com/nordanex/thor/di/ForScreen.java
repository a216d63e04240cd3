package com.nordanex.thor.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks what belongs to one screen, such as the screen's own DisposableManager.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForScreen {
}
