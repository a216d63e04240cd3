package com.nordanex.thor.util

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class used for replacing placeholders in API commands for various strings
 */
@Singleton
class APIPlaceholderReplacer @Inject constructor() {

    /**
     * A null input yields an empty string; the placeholder match ignores case, so "{OceanToken}"
     * is replaced as well.
     */
    fun replaceOceanToken(input: String?, token: String) =
        (input ?: "").replace("{oceantoken}", token, true)
}
