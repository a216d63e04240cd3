/*
 * Declares an abstract Dagger module that contributes no bindings.
 */
package com.nordanex.thor.screens.scan

import dagger.Module

@Module
abstract class ScanScreenModule
