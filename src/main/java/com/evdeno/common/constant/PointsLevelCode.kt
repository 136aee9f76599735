/*
 * Defines the string codes shared by points and level features, split into two groups. Six-digit
 * task codes are clustered by leading digits under the existing Health, Movement and Interaction
 * labels. Lowercase privilege keys sit under Rights Interests. Nothing here holds state or logic;
 * every member is a compile-time constant.
 */
package com.evdeno.common.constant

/**
 * Because every member is a const val, Kotlin inlines the string value at each use site. Editing a
 * value therefore takes effect only in modules that are recompiled against the new one.
 */
object PointsLevelCode {

    /*TaskBean*/
    const val TASK_CODE_500001 = "500001"
    /**
     * Each task constant's name embeds its own value, so a new or changed code must keep the name
     * and the string identical. Otherwise lookups by name and by value drift apart.
     */
    const val TASK_CODE_500002 = "500002"
    const val TASK_CODE_500003 = "500003"
    const val TASK_CODE_500004 = "500004"
    const val TASK_CODE_500005 = "500005"
    const val TASK_CODE_500006 = "500006"
    const val TASK_CODE_500007 = "500007"
    const val TASK_CODE_500008 = "500008"
    const val TASK_CODE_500009 = "500009"
    const val TASK_CODE_500010 = "500010"
    const val TASK_CODE_500011 = "500011"
    const val TASK_CODE_500012 = "500012"
    const val TASK_CODE_500013 = "500013"
    const val TASK_CODE_500014 = "500014"
    const val TASK_CODE_500015 = "500015"
    const val TASK_CODE_500016 = "500016"
    const val TASK_CODE_500017 = "500017"
    const val TASK_CODE_500018 = "500018"

    //Health
    const val TASK_CODE_510001 = "510001"
    /**
     * The Health group uses the 51xxxx prefix and runs without gaps from 510001 to 510007. The
     * single Movement code sits in its own 52xxxx block.
     */
    const val TASK_CODE_510002 = "510002"
    const val TASK_CODE_510003 = "510003"
    const val TASK_CODE_510004 = "510004"
    const val TASK_CODE_510005 = "510005"
    const val TASK_CODE_510006 = "510006"
    const val TASK_CODE_510007 = "510007"

    //Movement
    const val TASK_CODE_520001 = "520001"

    //Interaction
    const val TASK_CODE_610001 = "610001"
    /**
     * The Interaction codes form two runs with a gap between them: 610001 through 610018, then
     * 610101 through 610108. Any code added to the first run must stay below 610101 so it does not
     * collide with the second.
     */
    const val TASK_CODE_610002 = "610002"
    const val TASK_CODE_610003 = "610003"
    const val TASK_CODE_610004 = "610004"
    const val TASK_CODE_610005 = "610005"
    const val TASK_CODE_610006 = "610006"
    const val TASK_CODE_610007 = "610007"
    const val TASK_CODE_610008 = "610008"
    const val TASK_CODE_610009 = "610009"
    const val TASK_CODE_610010 = "610010"
    const val TASK_CODE_610011 = "610011"
    const val TASK_CODE_610012 = "610012"
    const val TASK_CODE_610013 = "610013"
    const val TASK_CODE_610014 = "610014"
    const val TASK_CODE_610015 = "610015"
    const val TASK_CODE_610016 = "610016"
    const val TASK_CODE_610017 = "610017"
    const val TASK_CODE_610018 = "610018"
    /**
     * The second Interaction run starts here, at 610101 rather than 610019.
     */
    const val TASK_CODE_610101 = "610101"
    const val TASK_CODE_610102 = "610102"
    const val TASK_CODE_610103 = "610103"
    const val TASK_CODE_610104 = "610104"
    const val TASK_CODE_610105 = "610105"
    const val TASK_CODE_610106 = "610106"
    const val TASK_CODE_610107 = "610107"
    const val TASK_CODE_610108 = "610108"
    /*Rights Interests*/
    const val LEVEL_PRIVILEGE_CODE_DIAL_3 = "level_privilege_code_dial_3"
    /**
     * Unlike the numeric task codes, privilege codes are lowercase snake_case strings whose text
     * matches the constant name. The DIAL entries differ only by their numeric suffix (3, 6, 9,
     * 12), so a new step in that series would follow the same naming pattern.
     */
    const val LEVEL_PRIVILEGE_CODE_DIAL_6 = "level_privilege_code_dial_6"
    const val LEVEL_PRIVILEGE_CODE_DIAL_9 = "level_privilege_code_dial_9"
    const val LEVEL_PRIVILEGE_CODE_DIAL_12 = "level_privilege_code_dial_12"
    const val LEVEL_PRIVILEGE_AVATAR_LOGO = "level_privilege_avatar_logo"
    const val LEVEL_PRIVILEGE_POINTS = "level_privilege_points"
    const val LEVEL_PRIVILEGE_CODE_MEMBER = "level_privilege_code_member"
}
