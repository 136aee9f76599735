package com.evdeno.lefun.sdk.other.callback;

/**
 * Result of setting up a chip vendor's link: onInit gets the outcome, and onSuccess or onFailure
 * follows it.
 */
public interface InitCallback {
    default void onInit(boolean isSuccessful) {
    }

    default void onSuccess() {
    }

    default void onFailure() {
    }
}
