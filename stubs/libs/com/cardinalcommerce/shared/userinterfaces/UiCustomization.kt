// Stand-in for com.cardinalcommerce.shared.userinterfaces.UiCustomization (Cardinal Commerce's 3-D Secure SDK, which
// Braintree's ThreeDSecureRequest creates and parcels; the SDK is not served by the package registry): the look of the
// 3-D Secure challenge screens, here with no settings, so a 3-D Secure request can be built and handed to the drop-in.
package com.cardinalcommerce.shared.userinterfaces

import java.io.Serializable

class UiCustomization : Serializable
