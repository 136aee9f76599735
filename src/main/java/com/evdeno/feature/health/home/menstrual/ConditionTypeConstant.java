/*
 * Holds integer codes for menstrual record options as interface constants, which implementing
 * classes can use without qualification. Option values are grouped mostly by hundreds: mood in the
 * 100s, sexual activity in the 200s, body symptoms in the 300s, secretion options in the 400s and
 * skin in the 500s. Option-group identifiers sit between 395 and 402, and two further values tell
 * whether an update concerns a start or an end.
 */
package com.evdeno.feature.health.home.menstrual;

/**
 * A code is unique only within its own group. Two names share 0, 403 and 404 are both secretion
 * options and Recording codes, and 400 to 402 are both secretion options and group ids, so a value
 * has to be read together with the group it came from.
 */
public interface ConditionTypeConstant {

    /**
     * 痛经选项:隐藏当前痛经选项
     */
    int Condition_hide_body = 0;

    /**
     * 身体状况:未选择具体项
     */
    int Condition_def_all = 0;
    /**
     * 身体状况:水肿
     */
    int Condition_body_edema = 300;
    /**
     * 身体状况:腹部绞痛
     */
    int Condition_body_cramp = 301;
    /**
     * 身体状况:身体正常
     */
    int Condition_body_normal = 302;
    /**
     * 身体状况:疲倦
     */
    int Condition_body_fatigue = 303;
    /**
     * 头部:眩晕
     */
    int Condition_head_dizziness = 304;
    /**
     * 头部:呕吐
     */
    int Condition_head_vomit = 305;
    /**
     * 头部:失眠盗汗
     */
    int Condition_head_insomnia = 306;
    /**
     * 头部:头疼
     */
    int Condition_head_headache = 307;
    /**
     * 腹部：绞痛
     */
    int Condition_abdomen_colic = 308;
    /**
     * 腹部：腹泻
     */
    int Condition_abdomen_diarrhea = 309;
    /**
     * 腹部：胃痛
     */
    int Condition_abdomen_stomach_ache = 310;
    /**
     * 腹部：腹胀、腹胀疼痛
     */
    int Condition_abdomen_distended_pain = 311;
    /**
     * 腿部：疼
     */
    int Condition_legs_soreness_in_calf = 312;
    /**
     * 腿部：绞痛
     */
    int Condition_legs_calf_cramps = 313;
    /**
     * 腿部：酸痛
     */
    int Condition_legs_sore_thighs = 314;
    /**
     * 腿部：抽筋
     */
    int Condition_legs_thigh_cramps = 315;
    /**
     * 其他：腰疼
     */
    int Condition_other_back_pain = 316;
    /**
     * 其他：烘热汗
     */
    int Condition_other_hot_flashes = 317;
    /**
     * 其他：虚寒
     */
    int Condition_other_deficiency_and_cold = 318;
    /**
     * 其他：乳房胀痛
     */
    int Condition_other_breast_tenderness = 319;

    /**
     * 性生活:无
     */
    int Condition_sexual_behavior_no = 200;
    /**
     * 性生活:做了保护
     */
    int Condition_sexual_behavior_protect = 201;
    /**
     * 性生活:做了未保护
     */
    int Condition_sexual_behavior_no_protect = 202;

    /**
     * 情绪:开心
     */
    int Condition_record_happy = 100;
    /**
     * 情绪:放松
     */
    int Condition_record_relax = 101;
    /**
     * 情绪:伤心
     */
    int Condition_record_sad = 102;
    /**
     * 情绪:焦躁
     */
    int Condition_record_restless = 103;
    /**
     * 情绪:平静
     */
    int Condition_record_calm = 104;
    /**
     * 情绪:元气满满
     */
    int Condition_record_vitality = 105;
    /**
     * 情绪:敏感
     */
    int Condition_record_sensitive = 106;
    /**
     * 情绪:烦躁
     */
    int Condition_record_irritability = 107;
    /**
     * 情绪:测试
     */
    int Condition_record_gonorrhea = 888;

    /**
     * 情绪:流量
     */
    int Condition_record_flow = 999;
    /**
     * 肤质:不油腻
     */
    int Condition_skin_out_of_oil = 501;
    /**
     * 肤质:干燥
     */
    int Condition_skin_dry = 500;
    /**
     * 肤质:长痘
     */
    int Condition_skin_acne = 502;
    /**
     * 肤质:长痘严重
     */
    int Condition_skin_out_acne = 503;
    /**
     * 肤质:正常
     */
    int Condition_skin_out_normal = 504;

    /**
     * 白带:粘稠似涕状
     */
    int Condition_secretions_sticky = 400;
    /**
     * 白带:稀如水
     */
    int Condition_secretions_watery = 401;
    /**
     * 白带:乳化似牛奶
     */
    int Condition_secretions_emulsion = 402;
    /**
     * 白带:蛋清状样
     */
    int Condition_secretions_egg_white = 403;
    /**
     * 白带:干燥
     */
    int Condition_secretions_dry = 404;


    /**
     * Has the same value, 403, as Condition_secretions_egg_white, so only the surrounding context
     * tells the two apart.
     */
    int Recording_sex_acts = 403;

    /**
     * Has the same value, 404, as Condition_secretions_dry, and is told apart from it the same
     * way.
     */
    int Recording_record_mood = 404;

    /**
     * 头部伴随症状
     */
    int Condition_head_id = 397;

    /**
     * 腹部伴随症状
     */
    int Condition_abdomen_id = 398;

    /**
     * 腿部伴随症状
     */
    int Condition_legs_id = 399;

    /**
     * 其他伴随症状
     */
    int Condition_whole_body_id = 395;
    /**
     * 肤质 选项
     */
    int Condition_skin_id = 402;
    /**
     * 分泌物 选项
     */
    int Condition_secretions_id = 401;
    /**
     * 身体状况
     */
    int Condition_body_condition_id = 400;


    /**
     * The two update kinds are 0 for start and 1 for end; the value 0 is also used by two
     * Condition names above.
     */
    int menstrual_update_type_start = 0;
    int menstrual_update_type_end = 1;
}
