/*
 * Declares an empty class with no members, constructor parameters or supertypes.
 */
package com.evdeno.feature.health

class HealthServiceImpl
