/*
 * Auth-related header strings and their keys; each header value equals its key plus ":_", and the
 * private constructor prevents instantiation.
 */
package com.nordanex.thor.util;

public class CommonConstants {

    public static final String NO_AUTH_HEADER = "auth_not_supported:_";
    public static final String AUTH_OPTIONAL_HEADER = "auth_optional:_";

    public static final String NO_AUTH_HEADER_KEY = "auth_not_supported";
    public static final String AUTH_OPTIONAL_KEY = "auth_optional";

    private CommonConstants() {
    }
}
