// Stand-in for the Realtek DFU SDK: only the members this app calls. There is no Realtek DFU stack: every procedure ends in onError.
package com.realsil.sdk.dfu.model;

public class Throughput {
}
