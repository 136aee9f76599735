package com.evdeno.feature.sport.viewmodel

import com.evdeno.common.base.BaseViewModel

/**
 * The experience screen only shows what it is given; it loads nothing itself.
 */
class SportExperienceViewModel : BaseViewModel()
