package com.nordanex.thor.util

/**
 * Pairs a value with its display text and a function that supplies its id on demand.
 */
data class SpinnerArrayAdapterItem<T>(val value: T, val text: String, val id: () -> Long)
