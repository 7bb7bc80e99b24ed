// Stand-in for the AppLovin MAX SDK's MaxAd, which no registry here serves.
package com.applovin.mediation;

public interface MaxAd {
}
