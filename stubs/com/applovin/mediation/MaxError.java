// Stand-in for the ad SDK, which is not served: an error reported to a listener.
package com.applovin.mediation;

public interface MaxError {
}
