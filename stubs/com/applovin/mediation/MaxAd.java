// Stand-in for the ad SDK, which is not served: an ad reported to a listener.
package com.applovin.mediation;

public interface MaxAd {
}
