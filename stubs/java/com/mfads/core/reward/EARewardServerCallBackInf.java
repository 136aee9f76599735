// Stand-in for the MF ad SDK: only the members this app calls. No ad is ever shown; init and every load report a failure.
package com.mfads.core.reward;

public class EARewardServerCallBackInf {
}
