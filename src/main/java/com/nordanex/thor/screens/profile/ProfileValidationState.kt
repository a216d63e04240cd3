/*
 * Per-field validity flags for the profile form; each field counts as valid until set false.
 */
package com.nordanex.thor.screens.profile

data class ProfileValidationState(val nameValid: Boolean = true, val surnameValid: Boolean = true, val phoneValid: Boolean = true,
                                  val cityValid: Boolean = true, val streetValid: Boolean = true, val streetNumberValid: Boolean = true)
