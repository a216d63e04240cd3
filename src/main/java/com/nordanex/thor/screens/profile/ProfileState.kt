/*
 * One immutable snapshot of the profile screen, replaced as a whole on each update.
 */
package com.nordanex.thor.screens.profile

import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

data class ProfileState(val loading: Boolean, val form: List<RegistrationFormRowScheme>? = null,
                        val data: Map<String, Any?>? = null, val errorRes: Int? = null,
                        val isGroupPayer: Boolean = false,
                        val contractTypeFilter: Int = 5) {
  /**
   * True whenever no error resource is set, even while still loading.
   */
  fun isSuccess(): Boolean {
    return errorRes == null
  }
}
