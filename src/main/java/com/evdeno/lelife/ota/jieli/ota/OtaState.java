/*
 * Mutable snapshot of a JieLi upgrade. Each setter returns this, so several fields can be set in
 * one expression, for example new OtaState().setState(5).setStopResult(1). The class does no
 * checks: a field holds exactly the value it was last given.
 */
package com.evdeno.lelife.ota.jieli.ota;

import com.jieli.jl_bt_ota.model.base.BaseError;

/**
 * Where a JieLi upgrade stands. state: 1 idle/disconnected, 3 started, 4 in progress, 5 stopped.
 * otaType: 1 firmware, 2 firmware after reconnect, 3 resources. stopResult: 1 success, 2 failed,
 * 3 cancelled.
 */
public class OtaState {
    /**
     * A new instance holds 0, which is not one of the listed state codes, so callers should call
     * setState before passing it on.
     */
    private int state;
    private int otaType;
    private float otaProgress;
    /**
     * Also 0 until it is set, which matches none of the listed results; it is meaningful only once
     * state is 5.
     */
    private int stopResult;
    private int otaTotal;
    private int otaIndex;
    private String otaFileInfo;
    /**
     * Null unless a caller sets it; the class does not tie it to stopResult.
     */
    private BaseError error;

    public int getState() {
        return state;
    }

    /**
     * Returns this rather than void so that calls can be chained.
     */
    public OtaState setState(int state) {
        this.state = state;
        return this;
    }

    public int getOtaType() {
        return otaType;
    }

    public OtaState setOtaType(int otaType) {
        this.otaType = otaType;
        return this;
    }

    public float getOtaProgress() {
        return otaProgress;
    }

    public OtaState setOtaProgress(float otaProgress) {
        this.otaProgress = otaProgress;
        return this;
    }

    public int getStopResult() {
        return stopResult;
    }

    public OtaState setStopResult(int stopResult) {
        this.stopResult = stopResult;
        return this;
    }

    public int getOtaTotal() {
        return otaTotal;
    }

    public OtaState setOtaTotal(int otaTotal) {
        this.otaTotal = otaTotal;
        return this;
    }

    public int getOtaIndex() {
        return otaIndex;
    }

    public OtaState setOtaIndex(int otaIndex) {
        this.otaIndex = otaIndex;
        return this;
    }

    public String getOtaFileInfo() {
        return otaFileInfo;
    }

    public OtaState setOtaFileInfo(String otaFileInfo) {
        this.otaFileInfo = otaFileInfo;
        return this;
    }

    public BaseError getError() {
        return error;
    }

    public OtaState setError(BaseError error) {
        this.error = error;
        return this;
    }
}
