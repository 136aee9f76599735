/*
 * Estimates walking distance, step length and energy from step counts, using the user's height,
 * weight and sex from UserDao. getMoveDistance, getStep and getStepDistance work in metres from a
 * per-step length. getDistance and getCalorie use integer arithmetic and round half up before
 * dividing.
 */
package com.evdeno.common.utils;

import com.evdeno.common.network.api.entity.user.UserInfo;
import com.evdeno.common.storage.UserDao;

public class UserDataCalculate {
    //平均每步的距离 KC_step_dis
    private static final int array[] = {20, 22, 25, 29, 33, 37, 40, 44, 48, 51, 55,
            59, 62, 66, 70};

    /**
     * 获取每步距离 *步数，通过身高计算每步的距离
     *
     * @param step 步数
     * @return 距离 米
     */
    public static float getMoveDistance(int step) {
        return step * getStepDistance();
    }

    public static double getKcal(int step) {
        float weightF = UserDao.INSTANCE.getWeight();
        // Weight up to 15 adds nothing; above that, each unit over 15 raises the per-step value.
        // At 75 this gives 0.005895 + 0.0006938 × 60 = 0.047523 per step.
        weightF = weightF < 15 ? 0 : (weightF - 15);
        return step * (0.005895 + 0.0006938 * weightF);
    }

    /**
     * 根据身高获取步宽
     *
     * @param height
     * @return
     */
    public static int getStepLength(int height) {
        // Height is clamped to 50-190 and rounded up to the next multiple of 10. So 172 becomes
        // 180, which matches i = 13 and gives 66.
        if (height < 50) {
            height = 50;
        }
        if (height > 190) {
            height = 190;
        }
        if (height % 10 != 0) {
            height = (height / 10 + 1) * 10;
        }
        int returnData = 20;
        for (int i = 0; i < 15; i++) {
            if (height == i * 10 + 50) {
                returnData = array[i];
                break;
            }
        }
        return returnData;
    }

    /**
     * 距离
     *
     * @return
     */
    public static int getDistance(int step) {
        int height = UserDao.INSTANCE.getHeight();
        int distance = getStepLength(height) * step;
        // Rounds on the tens digit before dividing by 100. Length 66 over 1010 steps gives 66660,
        // whose tens digit is 6, so the result is 667.
        if ((distance / 10) % 10 > 4) {
            distance += 100;
        }
        distance = distance / 100;
        return distance;
    }

    /**
     * 消耗的脂肪
     *
     * @param step 步数
     * @return
     */
    public static int getCalorie(int step) {
        int weight = UserDao.INSTANCE.getWeight();
        // Rounds on the ones digit, then divides by 10000 in all. 10000 steps at weight 60 gives
        // 3,600,000, which ends as 360.
        int calorie = step * 6 * weight;
        if (calorie % 10 > 4) {
            calorie += 10;
        }
        calorie /= 10;
        calorie /= 1000;
        return calorie;
    }

    /**
     * 获取入库的Steps
     *
     * @return
     */
    public static int getStep(int distance) {
        // The inverse of getMoveDistance, truncated toward zero.
        return (int) (distance / getStepDistance());
    }

    /**
     * 获取每步距离
     *
     * @return 米
     */
    public static Float getStepDistance() {
        UserInfo user = UserDao.INSTANCE.getUser();
        int gender = user == null ? 0 : Integer.parseInt(user.getSex());
        int height = user == null ? 0 : user.getHeight();

        // Falls back to 0.7 m when there is no user or the height is 0, and sex codes other than 0
        // and 1 also keep 0.7. Otherwise height in cm times 0.415 for 1 or 0.413 for 0 is
        // converted to metres, so 170 cm with sex 1 gives 0.7055.
        float step = 0.7F;
        if (height == 0)
            return step;
        if (gender == 1) { // 男:身高（cm）*0.415
            step = (float) (height * 0.415) / 100F;
        } else if (gender == 0) { // 女: 身高（cm）*0.413
            step = (float) (height * 0.413) / 100F;
        }
        return step;
    }

}
