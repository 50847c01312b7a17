// Stand-in for the ad SDK, which is not served: the configuration handed to the initialization listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
