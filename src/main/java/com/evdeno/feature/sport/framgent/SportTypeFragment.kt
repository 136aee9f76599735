/*
 * Declares a fragment with no behaviour of its own that reuses the trail layout's binding type.
 */
package com.evdeno.feature.sport.framgent

import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel
import com.evdeno.feature.sport.databinding.FragmentSportTrailBinding

class SportTypeFragment : BaseFragment<BaseViewModel, FragmentSportTrailBinding>() {
}
