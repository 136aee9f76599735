// Stand-in for Huawei Scan Kit: only the members this app calls. There is no camera scanning; still images are decoded with zxing core.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int ALL_SCAN_TYPE = 0;
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
