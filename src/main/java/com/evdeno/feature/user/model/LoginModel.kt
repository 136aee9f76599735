/*
 * Declares an empty model class with no fields or behavior.
 */
package com.evdeno.feature.user.model

class LoginModel {
}
