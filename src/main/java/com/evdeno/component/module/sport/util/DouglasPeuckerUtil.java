/*
 * Simplifies a track of LocationEntity points with the Douglas-Peucker method: it finds the
 * interior point farthest from the line joining the first and last points, splits the list there
 * and recurses on both halves, and keeps only the two endpoints once no interior point lies
 * farther than the threshold. Distances come from LocationUtil.getDistance, so they are in metres
 * and follow whichever map library that method selects. The distance from a point to the line is
 * found as the height of a triangle whose area comes from Heron's formula.
 */
package com.evdeno.component.module.sport.util;

import com.evdeno.component.module.sport.LocationEntity;

import java.util.ArrayList;
import java.util.List;

public class DouglasPeuckerUtil {

    /**
     * 抽稀算法
     *
     * @param points    运动轨迹列表
     * @param threshold 抽稀阈值 单位：米
     * @return 抽稀后的轨迹列表
     */
    public static List<LocationEntity> douglasPeucker(List<LocationEntity> points, double threshold) {
        // 点的数量
        int n = points.size();

        // 最大距离
        double dmax = 0;

        // With two or fewer points the loop never runs and dmax stays 0, so the else branch
        // returns the endpoints; a one-point list returns that point twice, and an empty list
        // throws at get(0).
        int index = 0;
        // 获取最大距离中的点的下标
        for (int i = 1; i < n - 1; i++) {
            double d = getDistance(points.get(i), points.get(0), points.get(n - 1));
            if (d > dmax) {
                index = i;
                dmax = d;
            }
        }

        List<LocationEntity> locationList = new ArrayList<>();
        // 如果最大距离大于阈值，递归调用抽稀算法
        if (dmax > threshold) {
            List<LocationEntity> firstHalf = new ArrayList<>();
            List<LocationEntity> secondHalf = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                // The split point goes into both halves, so each sub-track starts or ends exactly
                // on it; for points 0..4 split at 2, the halves are 0,1,2 and 2,3,4.
                if (i <= index) {
                    firstHalf.add(points.get(i));
                    if (i == index) {
                        secondHalf.add(points.get(i));
                    }
                } else {
                    secondHalf.add(points.get(i));
                }
            }
            locationList = douglasPeucker(firstHalf, threshold);
            List<LocationEntity> simplifiedSecondHalf = douglasPeucker(secondHalf, threshold);
            // 删除 simplifiedSecondHalf 的第一个点
            simplifiedSecondHalf.remove(0);
            locationList.addAll(simplifiedSecondHalf);

        } else {
            locationList.add(points.get(0));
            locationList.add(points.get(n - 1));
        }

        return locationList;
    }

    // 计算点 p 到 p1、p2 两点所连直线的距离（由三角形面积反推高）
    private static double getDistance(LocationEntity p, LocationEntity p1, LocationEntity p2) {
        // 底边长度
        double dis = LocationUtil.getDistance(p1, p2);
        double dis1 = LocationUtil.getDistance(p, p1);
        // When the endpoints coincide, as on a closed loop, there is no base line, so the plain
        // distance to the first point is used instead.
        if (dis == 0) {
            return dis1;
        }

        double dis2 = LocationUtil.getDistance(p, p2);
        double area = helen(dis1, dis2, dis);

        // Height equals twice the area over the base; for sides 3 and 4 on a base of 5, s is 6,
        // the area is sqrt(6*3*2*1) = 6 and the height is 12/5 = 2.4 m.
        return 2 * area / dis;
    }

    // 海伦公式计算三角形面积
    private static double helen(double a, double b, double c) {
        double s = (a + b + c) / 2;
        return Math.sqrt(s * (s - a) * (s - b) * (s - c));
    }
}
