/*
 * Fills in distance and calorie values on step records from the user's height and weight. Both
 * patch methods default a missing cfg to 170 cm and 60, and replace a non-positive height or
 * weight in the passed cfg. getStepLength maps the height to a step length in cm, getDistance
 * turns steps into rounded metres, and getCalorie derives calories from that distance. The calorie
 * step reads the distance just stored, so distance has to be set first.
 */
package lib.tjd.tjd_data_lib.utils.wristband;

import lib.tjd.tjd_data_lib.cfg.BtUserCfg;
import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepPartData;
import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepTotal;

public class WristbandStepPatchUtils {
    public static WristbandStepTotal patchTotalStep(WristbandStepTotal total, BtUserCfg cfg) {

        if(cfg == null){
            cfg = new BtUserCfg();
            cfg.setWeight(60);
            cfg.setHeight(170);
        }
        if(cfg.getHeight()<=0){
            cfg.setHeight(170);
        }
        if(cfg.getWeight()<=0){
            cfg.setWeight(60);
        }
        // Distance is set before calorie because getCalorie reads it back from total.
        total.setDistanceTotal(getDistance(total.getStepTotal(), cfg.getHeight()));
        total.setCalorieTotal(getCalorie(total.getDistanceTotal(), cfg.getWeight()));
        return total;
    }

    /**
     * @param total_steps
     * @param height 厘米
     */
    private static int getDistance(int total_steps, int height) {
        // Example: height 170 gives 62 cm, so 1000 steps give 62000 cm. The tens digit 0 means no
        // rounding up, and 620 metres are returned. The product overflows int beyond roughly 30
        // million steps at the longest step length.
        int stepLength = getStepLength(height);
        final int streit_length = stepLength * total_steps;
        int tensDigit = (streit_length/10) % 10;
        // 四舍五入 5,6,7,8,9->1
        // 0,1,2,3,4-->0
        return (tensDigit > 4 ? streit_length + 100 : streit_length) / 100;
    }

    /**
     * Example: 620 metres at weight 60 gives 223200. The ones digit is 0, so the result is 22320 /
     * 1000 = 22. Only the /10 is rounded; the final /1000 truncates.
     */
    private static int getCalorie(int total_streit_km, int weight) {
        final int calorie = total_streit_km * 6 * weight;
        // 四舍五入 5,6,7,8,9->1
        // 0,1,2,3,4-->0
        int onesDigit = calorie % 10;
        return (onesDigit > 4 ? calorie + 10 : calorie) / 10 / 1000;
    }

    // step length for the heights 50, 60, ... 190 cm
    static final int array[] = { 20, 22, 25, 29, 33, 37, 40,44, 48, 51, 55, 59, 62, 66, 70 };

    /**
     *
     * @param cm 身高 单位:cm(厘米)
     */
    public static int getStepLength(int cm) {

        // Example: 171 is clamped to stay inside 50..190, rounded up to 180 and matched at index
        // 13, giving 66. After clamping and rounding, every height matches one of the 15 entries,
        // so the default of 20 is only a fallback.
        int min_step_high = 50;
        int max_step_high = 190;
        int stepLength = 20;

        int userStepHigh = cm;

        // 身高有效区域50--190
        // 小于50认为是50,大于190认为是190
        if(userStepHigh <min_step_high){
            userStepHigh = min_step_high;
        }
        if(userStepHigh>max_step_high){
            userStepHigh = max_step_high;
        }
        // 向上取十的整数倍
        int kkk = userStepHigh%10;
        if(kkk!= 0){
            kkk = userStepHigh/10+1;
            userStepHigh = kkk*10;
        }
        for (int i = 0; i < 15; i++) {
            if(userStepHigh==(min_step_high + i*10)){
                stepLength =  array[i];
                break;
            }
        }
        return stepLength;
    }

    public static WristbandStepPartData patchPartStep(WristbandStepPartData data, BtUserCfg cfg) {

        if(cfg == null){
            cfg = new BtUserCfg();
            cfg.setWeight(60);
            cfg.setHeight(170);
        }
        if(cfg.getHeight()<=0){
            cfg.setHeight(170);
        }
        if(cfg.getWeight()<=0){
            cfg.setWeight(60);
        }
        // Same defaults and ordering as patchTotalStep. data is changed in place and returned.
        data.setDistance(getDistance(data.getStep(), cfg.getHeight()));
        data.setCalorie(getCalorie(data.getDistance(), cfg.getWeight()));
        return data;

    }
}
