// Stand-in for the AppBrain ad SDK (an ad service, not rebuilt here): the ad places that
// MainActivity names.
package com.appbrain;

public enum AdId {
    LEVEL_COMPLETE,
    EXIT
}
