// Stand-in for the AppLovin MAX SDK's MaxError, which no registry here serves.
package com.applovin.mediation;

public interface MaxError {
}
