// Stand-in for the BJ ad SDK: only the members this app calls. No ad is ever shown; every load reports a failure.
package com.bjmob.model;

public enum EALogLevel {
    DEFAULT, SIMPLE, MAX
}
