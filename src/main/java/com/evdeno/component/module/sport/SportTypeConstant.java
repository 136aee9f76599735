/*
 * Names the numeric sport codes used across the app, grouped as an all-types value, category
 * codes, course codes, device codes and phone codes. The groups share one int space, so the same
 * number can appear under two names. Phone_indoor_running and Category_indoor_run are both 1002.
 * Likewise 1001, 1003 and 1004 each pair a phone code with a category code. A switch over these
 * constants therefore cannot list both names of such a pair as separate cases.
 */
package com.evdeno.component.module.sport;

/**
 * sport type constant defined in app
 */

public interface SportTypeConstant {
    //all
    int All_sport_type = 0;
    // category
    int Category_course = 1006;
    int Category_indoor_run = 1002;
    int Category_ride = 1004;
    int Category_run = 1001;
    /**
     * Category_swim lies outside the 1001 to 1006 block used by the other categories.
     */
    int Category_swim = 66666;
    int Category_walk = 1003;
    //course detail
    int Course_abdominal_advanced = 268;
    /**
     * The twelve course codes fill 261 to 272 with no gaps and no repeats.
     */
    int Course_abdominal_intermediate = 267;
    int Course_abdominal_primary = 266;
    int Course_back_intermediate = 262;
    int Course_back_primary = 261;
    int Course_chest_advanced = 265;
    int Course_chest_intermediate = 264;
    int Course_chest_primary = 263;
    int Course_hip_plasticity = 272;
    int Course_leg_advanced = 271;
    int Course_leg_intermediate = 270;
    int Course_leg_primary = 269;
    //device
    int Device_Frisbee = 38;
    /**
     * Each value from 1 to 59 is used by exactly one device code, so device codes never collide
     * with each other, with the course codes or with the category codes.
     */
    int Device_HiiT = 18;
    int Device_Hula_Hoop = 37;
    int Device_archery = 48;
    int Device_badminton = 39;
    int Device_ballet = 35;
    int Device_baseball = 45;
    int Device_basketball = 5;
    int Device_belly_dance = 32;
    int Device_billiards = 42;
    int Device_body_Building = 19;
    int Device_bowling = 43;
    int Device_boxing = 25;
    int Device_boxing_exercise = 30;
    int Device_climb_mountains = 59;
    int Device_core_training = 29;
    int Device_elliptical_machine = 8;
    int Device_fencing = 28;
    int Device_football = 4;
    int Device_free_sparring = 26;
    int Device_free_training = 58;
    int Device_freestyle = 10;
    int Device_group_Calisthenic = 20;
    int Device_hockey = 47;
    int Device_horse_riding = 51;
    int Device_indoor_riding = 3;
    int Device_indoor_run = 6;
    int Device_indoor_walk = 7;
    int Device_jazz = 34;
    int Device_karate = 27;
    int Device_kayak = 56;
    int Device_kendo = 31;
    int Device_latin_dance = 33;
    int Device_machine_training = 23;
    int Device_motorboat = 57;
    int Device_outdoor_riding = 11;
    int Device_outdoor_run = 1;
    int Device_pilates = 22;
    int Device_rock_climbing = 12;
    int Device_roller_skating = 36;
    int Device_row = 14;
    int Device_rugby = 46;
    int Device_sailboat = 52;
    int Device_shuttlecock = 49;
    int Device_skate = 55;
    int Device_skateboard = 54;
    int Device_skip = 50;
    int Device_stair_workout = 13;
    int Device_stepper = 16;
    int Device_strength_training = 15;
    int Device_surf = 53;
    int Device_swimming = 9;
    int Device_table_tennis = 40;
    int Device_taekwondo = 24;
    int Device_tennis = 41;
    int Device_volleyball = 44;
    int Device_walk = 2;
    int Device_walk_machine = 17;
    int Device_yoga = 21;
    //phone
    int Phone_indoor_running = 1002;
    int Phone_outdoor_riding = 1004;
    int Phone_outdoor_running = 1001;
    int Phone_outdoor_walking = 1003;
    int Phone_climb = 260;


}
