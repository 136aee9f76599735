/*
 * Maps numeric sport type ids and category ids to string resources, list and home icons, and to
 * flags for which metrics a type shows. The pair table in sportTypeArray backs name lookup and
 * allSportType. The icon and flag methods each keep their own hard-coded id sets, so adding a type
 * means editing each of them. Categories 1001 and 1004 group several type ids:
 * getSportIdFromCategoryID expands a category, and getSportCategoryID folds types 3 and 11 into
 * 1004. Unknown ids fall back to the all-sport name or a run icon instead of failing.
 */
package com.evdeno.component.module.sport

import com.evdeno.component.R

/**
 * A Kotlin object, so every method is called as SportTypeHelp.x without an instance; its only
 * state is the table below, which no method here changes.
 */
object SportTypeHelp {

    /**
     * Ordered id-to-name pairs with unique ids but shared names (1 and 1001 both use outdoor_run,
     * 6 and 1002 indoor_run, 59 and 260 climb), so a name cannot be mapped back to a single id;
     * getSportIdName takes the first match and allSportType keeps this order.
     */
    private val sportTypeArray = arrayListOf(
        0 to R.string.string_all_sport,
        6 to R.string.indoor_run,
        1 to R.string.outdoor_run,
        2 to R.string.sport_paobu,
        59 to R.string.climb,
        3 to R.string.indoor_cycling,
        11 to R.string.outdoor_cycling,
        9 to R.string.swim,
        39 to R.string.badminton,
        42 to R.string.billiards,
        43 to R.string.bowling,
        41 to R.string.tennis,
        44 to R.string.volleyball,
        5 to R.string.basketball,
        40 to R.string.table_tennis,
        46 to R.string.rugby,
        4 to R.string.football,
        51 to R.string.horse_riding,
        49 to R.string.shuttlecock_kicking,
        58 to R.string.free_training,
        8 to R.string.elliptical_machine,
        15 to R.string.strength_training,
        21 to R.string.yoga,
        50 to R.string.jump_rope,
        14 to R.string.row,
        16 to R.string.treadmills,
        19 to R.string.aerobics,
        22 to R.string.pilates,
        36 to R.string.roller_skating,
        12 to R.string.rock_climbing,
        54 to R.string.skateboard,
        13 to R.string.other_sport,
        45 to R.string.baseball,
        37 to R.string.the_hoop,
        1001 to R.string.outdoor_run,
        1002 to R.string.indoor_run,
        1004 to R.string.outdoor_cycling,
        1003 to R.string.outdoor_walk,
        260 to R.string.climb,
        7 to R.string.device_indoor_walk,
        10 to R.string.device_freestyle,
        17 to R.string.device_walk_machine,
        18 to R.string.device_hiit,
        20 to R.string.device_group_calisthenic,
        23 to R.string.device_machine_training,
        24 to R.string.device_taekwondo,
        25 to R.string.device_boxing,
        26 to R.string.device_free_sparring,
        27 to R.string.device_karate,
        28 to R.string.device_fencing,
        29 to R.string.device_core_training,
        30 to R.string.device_boxing_exercise,
        31 to R.string.device_kendo,
        32 to R.string.device_belly_dance,
        33 to R.string.device_latin_dance,
        34 to R.string.device_jazz,
        35 to R.string.device_ballet,
        38 to R.string.device_frisbee,
        47 to R.string.device_hockey,
        52 to R.string.device_sailboat,
        48 to R.string.device_archery,
        53 to R.string.device_surf,
        55 to R.string.device_skate,
        56 to R.string.device_kayak,
        57 to R.string.device_motorboat,
        261 to R.string.course_back_primary,
        262 to R.string.course_back_intermediate,
        263 to R.string.course_chest_primary,
        264 to R.string.course_chest_intermediate,
        265 to R.string.Course_chest_advanced,
        266 to R.string.Course_abdominal_primary,
        267 to R.string.Course_abdominal_intermediate,
        268 to R.string.Course_abdominal_advanced,
        269 to R.string.Course_leg_primary,
        270 to R.string.Course_leg_intermediate,
        271 to R.string.Course_leg_advanced,
        272 to R.string.Course_hip_plasticity
    )

    /**
     * Returns the list-row icon for a type. Ids 0, 260, 261–272 and any unknown id fall to the
     * outdoor-run icon via else. Several types share icons: 2 with 1 and 1001, 36 with 55, 12 with
     * 59, and 11 with 1004.
     */
    fun getSportTypeIcon(type: Int): Int {
        return when (type) {
            1 -> R.mipmap.ico_alldata_outdoorrun
            6 -> R.mipmap.ico_alldata_indoorrun
            3 -> R.mipmap.ico_alldata_indoorcycle
            // 户外
            11 -> R.mipmap.ico_alldata_cycle
            // 跑步
            2 -> R.mipmap.ico_alldata_outdoorrun
            //足球
            4 -> R.mipmap.ico_alldata_football
            //篮球
            5 -> R.mipmap.ico_alldata_basketball
            7 -> R.mipmap.ico_alldata_walk
            8 -> R.mipmap.ico_alldata_elliptical
            9 -> R.mipmap.ico_alldata_swim_in
            10 -> R.mipmap.ico_alldata_swim_freestyle
            12 -> R.mipmap.ico_alldata_climb
            13 -> R.mipmap.ico_alldata_stairs
            14 -> R.mipmap.ico_alldata_rowing
            15 -> R.mipmap.ico_alldata_strength
            16 -> R.mipmap.ico_alldata_stepper
            17 -> R.mipmap.ico_alldata_walkmachine
            18 -> R.mipmap.ico_alldata_hiti
            19 -> R.mipmap.ico_alldata_aerobics
            20 -> R.mipmap.ico_alldata_group
            21 -> R.mipmap.ico_alldata_yoga
            22 -> R.mipmap.ico_alldata_pilates
            23 -> R.mipmap.ico_alldata_equ_train
            24 -> R.mipmap.ico_alldata_taekwondo
            25 -> R.mipmap.ico_alldata_boxing
            26 -> R.mipmap.ico_alldata_sparring
            27 -> R.mipmap.ico_alldata_karate
            28 -> R.mipmap.ico_alldata_fence
            29 -> R.mipmap.ico_alldata_core
            30 -> R.mipmap.ico_alldata_kickboxing
            31 -> R.mipmap.ico_alldata_kendo
            32 -> R.mipmap.ico_alldata_bellydance
            33 -> R.mipmap.ico_alldata_latindance
            34 -> R.mipmap.ico_alldata_jazz
            35 -> R.mipmap.ico_alldata_ballet
            36 -> R.mipmap.ico_alldata_roller_skating
            37 -> R.mipmap.ico_alldata_hulahoop
            38 -> R.mipmap.ico_alldata_frisbee
            39 -> R.mipmap.ico_alldata_badminton
            40 -> R.mipmap.ico_alldata_pingpong
            41 -> R.mipmap.ico_alldata_tennis
            42 -> R.mipmap.ico_alldata_billiards
            43 -> R.mipmap.ico_alldata_bowl
            44 -> R.mipmap.ico_alldata_volleyball
            45 -> R.mipmap.ico_alldata_baseball
            46 -> R.mipmap.ico_alldata_rugby
            47 -> R.mipmap.ico_alldata_hockey
            48 -> R.mipmap.ico_alldata_archery
            49 -> R.mipmap.ico_alldata_shuttlecock
            50 -> R.mipmap.ico_alldata_rope
            51 -> R.mipmap.ico_alldata_ride
            52 -> R.mipmap.ico_alldata_sailboat
            53 -> R.mipmap.ico_alldata_surfing
            54 -> R.mipmap.ico_alldata_skateboard
            55 -> R.mipmap.ico_alldata_roller_skating
            56 -> R.mipmap.ico_alldata_kayak
            57 -> R.mipmap.ico_alldata_motorboat
            58 -> R.mipmap.ico_alldata_free_training
            59 -> R.mipmap.ico_alldata_climb
            1001 -> R.mipmap.ico_alldata_outdoorrun
            1002 -> R.mipmap.ico_alldata_indoorrun
            1003 -> R.mipmap.ico_alldata_outdoorwalk
            1004 -> R.mipmap.ico_alldata_cycle
            else -> R.mipmap.ico_alldata_outdoorrun
        }
    }

    /**
     * 查询运动的名字
     */
    fun getSportIdName(type: Int): Int {
        // Scans the table linearly. An id not in it, such as 999 or 274, returns string_all_sport,
        // the same as id 0, so a caller cannot tell an unknown id from the all-sport entry.
        return sportTypeArray.firstOrNull { it.first == type }?.second ?: R.string.string_all_sport
    }

    /**
     * True only for the ten listed ids (1, 2, 4, 5, 6, 7, 13, 1001, 1002, 1003); every other id is
     * false, including the cycling ids 3, 11 and 1004.
     */
    fun hasSportKm(type: Int): Boolean {
        return type == 1003 || type == 1002 || type == 1001
                || type == 6 || type == 1 || type == 2 || type == 7
                || type == 4 || type == 5 || type == 13
    }

    /**
     * Category-level counterpart of hasSportKm that compares against SportTypeConstant values
     * rather than raw type ids; an id equal to none of the five constants returns false.
     */
    fun hasSportKmFromCategoryId(categoryId: Int): Boolean {
        return categoryId == SportTypeConstant.Category_run ||
                categoryId == SportTypeConstant.Category_walk ||
                categoryId == SportTypeConstant.Category_indoor_run ||
                categoryId == SportTypeConstant.Category_ride ||
                categoryId == SportTypeConstant.All_sport_type
    }

    fun isSportSwimFromCategoryId(categoryId: Int): Boolean {
        return categoryId == SportTypeConstant.Category_swim;
    }

    /**
     * 获取图标
     */
    fun getSportTypeToBgIcon(type: Int): Int {
        // Home-screen counterpart of getSportTypeIcon, using ico_home_ images. Ids 0, 1, 2, 7, 260
        // and 261–272 have no branch and take the ico_home_run fallback, and 1001 and 1002 share
        // that same icon.
        return when (type) {
            3 -> R.mipmap.ico_home_indoorcycle

            4 -> R.mipmap.ico_home_football

            5 -> R.mipmap.ico_home_basketball

            6 -> R.mipmap.ico_home_indoorrun

            8 -> R.mipmap.ico_home_elliptical

            9 -> R.mipmap.ico_home_swim_in

            10 -> R.mipmap.ico_home_swim_freestyle

            11 -> R.mipmap.ico_home_cycle

            12 -> R.mipmap.ico_home_climb

            13 -> R.mipmap.ico_home_stairs

            14 -> R.mipmap.ico_home_rowing

            15 -> R.mipmap.ico_home_strength

            16 -> R.mipmap.ico_home_stepper

            17 -> R.mipmap.ico_home_walkmachine

            18 -> R.mipmap.ico_home_hiti

            19 -> R.mipmap.ico_home_aerobics

            20 -> R.mipmap.ico_home_group

            21 -> R.mipmap.ico_home_yoga

            22 -> R.mipmap.ico_home_pilates

            23 -> R.mipmap.ico_home_equ_train

            24 -> R.mipmap.ico_home_taekwondo

            25 -> R.mipmap.ico_home_boxing

            26 -> R.mipmap.ico_home_sparring

            27 -> R.mipmap.ico_home_karate

            28 -> R.mipmap.ico_home_fence

            29 -> R.mipmap.ico_home_core

            30 -> R.mipmap.ico_home_kickboxing

            31 -> R.mipmap.ico_home_kendo

            32 -> R.mipmap.ico_home_bellydance

            33 -> R.mipmap.ico_home_latindance

            34 -> R.mipmap.ico_home_jazz

            35 -> R.mipmap.ico_home_ballet

            36 -> R.mipmap.ico_home_roller_skating

            37 -> R.mipmap.ico_home_hulahoop

            38 -> R.mipmap.ico_home_frisbee

            39 -> R.mipmap.ico_home_badminton

            40 -> R.mipmap.ico_home_pingpong

            41 -> R.mipmap.ico_home_tennis

            42 -> R.mipmap.ico_home_billiards

            43 -> R.mipmap.ico_home_bowl

            44 -> R.mipmap.ico_home_volleyball

            45 -> R.mipmap.ico_home_baseball

            46 -> R.mipmap.ico_home_rugby

            47 -> R.mipmap.ico_home_hockey

            48 -> R.mipmap.ico_home_archery

            49 -> R.mipmap.ico_home_shuttlecock

            50 -> R.mipmap.ico_home_rope

            51 -> R.mipmap.ico_home_ride

            52 -> R.mipmap.ico_home_sailboat

            53 -> R.mipmap.ico_home_surfing

            54 -> R.mipmap.ico_home_skateboard

            55 -> R.mipmap.ico_home_roller_skating

            56 -> R.mipmap.ico_home_kayak

            57 -> R.mipmap.ico_home_motorboat

            58 -> R.mipmap.ico_home_free_training

            59 -> R.mipmap.ico_home_climb

            1001, 1002 -> R.mipmap.ico_home_run

            1003 -> R.mipmap.ico_home_walk

            1004 -> R.mipmap.ico_home_cycle

            else -> R.mipmap.ico_home_run
        }
    }

    /**
     * 通过分类id获取名称
     */
    fun getCategoryIDName(categoryId: Int): Int {
        // Only 1001–1004 get category-specific names. 1003 and 1004 use sport_buxing and
        // sport_qixing, so getCategoryIDName(1004) differs from getSportIdName(1004), which yields
        // outdoor_cycling. All other ids fall through to the sport table.
        return when (categoryId) {
            1001 -> R.string.outdoor_run

            1002 -> R.string.indoor_run

            1003 -> R.string.sport_buxing

            1004 -> R.string.sport_qixing

            else -> getSportIdName(categoryId)
        }
    }

    /**
     * 通过分类id获取运动id
     */
    fun getSportIdFromCategoryID(categoryId: Int): List<Int> {
        // Expands a category into the type ids it covers: 1001 gives 1001, 1002, 6 and 1; 1004
        // gives 3, 11 and 1004; 0 gives an empty list. Any other id, including 1002 and 1003,
        // gives a one-element list of itself. Each call builds a new mutable list.
        return when (categoryId) {
            0 -> ArrayList()
            1001 -> arrayListOf(
                1001,
                1002,
                6,
                1
            )

            1003 -> arrayListOf(1003)
            1004 -> arrayListOf(
                3,
                11,
                1004
            )
            else -> arrayListOf(categoryId)
        }
    }

    /**
     * 通过运动Type获取获取那个分类
     */
    fun getSportCategoryID(type: Int): Int {
        // Reverses only the 1004 grouping: types 3, 11 and 1004 return 1004. Types 6 and 1 return
        // themselves rather than 1001, so getSportIdFromCategoryID(getSportCategoryID(6)) is just
        // [6].
        return when (type) {
            3,
            11,
            1004 ->
                1004

            1001 -> 1001

            1002 -> 1002

            1003 -> 1003

            else -> type
        }
    }

    /**
     * 获取速度的必填项
     */
    fun hasAvgSpeed(sportType: Int): Boolean {
        // True for thirteen ids: 1, 3, 6, 7, 9, 10, 11, 59, 260 and all four of 1001–1004; every
        // unknown id is false.
        return sportType == 1
                || sportType == 3
                || sportType == 59
                || sportType == 260
                || sportType == 6
                || sportType == 7
                || sportType == 9
                || sportType == 10
                || sportType == 11
                || sportType == 1001
                || sportType == 1002
                || sportType == 1003
                || sportType == 1004
    }

    /**
     *  获取步频和步幅的v项
     */
    fun hasAvgCadenceAndStride(sportType: Int): Boolean {
        // Accepts exactly the six ids hasAvgPace accepts, so the two sets stay equal only if both
        // are edited together; 1004 and the cycling ids 3 and 11 are excluded.
        return sportType == 1
                || sportType == 6
                || sportType == 260

                || sportType == 1001
                || sportType == 1002
                || sportType == 1003
    }

    /**
     * 获取配速的v项
     */
    fun hasAvgPace(sportType: Int): Boolean {
        return sportType == 1
                || sportType == 6
                || sportType == 260

                || sportType == 1001
                || sportType == 1002
                || sportType == 1003

    }

    /**
     *  获取累计下降的V项
     */
    fun hasDecline(sportType: Int): Boolean {
        // Only 1001, 1003 and 1004 show accumulated descent; 1002 is excluded.
        return sportType == 1001
                || sportType == 1003
                || sportType == 1004
    }

    /**
     * 获取累计上升的V项
     */
    fun hasClimb(sportType: Int): Boolean {
        // Same ids as hasDecline plus 13, so type 13 is the only id that shows ascent without
        // descent.
        return sportType == 13
                || sportType == 1001
                || sportType == 1003
                || sportType == 1004
    }

    /**
     * 获取课程的运动id
     */
    fun getCourseTypeToSportCourseId(type: Int): Int {
        // Course types 0–11 map to sport ids 261–272 (261 + type), for example 5 gives 266, while
        // 12 maps to 1. Any other value still computes 261 + type: 13 gives 274, which has no
        // table entry and so is named string_all_sport, and -1 gives 260.
        return when (type) {
            0 -> 261

            1 -> 262

            2 -> 263

            3 -> 264

            4 -> 265

            5 -> 266

            6 -> 267

            7 -> 268

            8 -> 269

            9 -> 270

            10 -> 271

            11 -> 272

            12 -> 1

            else -> 261 + type
        }
    }

    /**
     * Every sport type id of the table (without 0, which stands for all sports).
     */
    val allSportType: List<Int>
        get() = sportTypeArray.map { it.first }.filter { it != 0 }
}
