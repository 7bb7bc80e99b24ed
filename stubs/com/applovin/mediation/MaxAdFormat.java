// Stand-in for the AppLovin MAX SDK's MaxAdFormat, which no registry here serves.
package com.applovin.mediation;

public class MaxAdFormat {

    public static final MaxAdFormat MREC = new MaxAdFormat();
}
