package com.nordanex.thor.model.schemes

/** This value, or what [default] gives when it is null. */
inline fun <T> T?.ifNull(default: () -> T): T = this ?: default()

/** What [block] gives for this value, or null when it is null. */
inline fun <T, R> T?.ifNotNull(block: (T) -> R): R? = this?.let(block)
