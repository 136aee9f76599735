/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.evdeno.feature.device.func.barrage.model

import com.evdeno.common.base.BaseViewModel

class BarrageViewModel : BaseViewModel()
