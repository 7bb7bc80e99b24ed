// Stand-in for Google Play's in-app billing service (its AIDL interface is not served here): there is no store, so it answers unpaid.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

/**
 * These methods declare no RemoteException, unlike the AIDL-generated interface.
 */
public interface IInAppBillingService extends IInterface {
    int BILLING_UNAVAILABLE = 3;

    int isBillingSupported(int apiVersion, String packageName, String type);
    int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams);
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle);
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload);
    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams);
    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload);
    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken);
    Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams);
    int consumePurchase(int apiVersion, String packageName, String purchaseToken);

    class Stub {
        /** Whatever binder the system hands over, the service behind it has no store: nothing is owned and nothing can be bought. */
        public static IInAppBillingService asInterface(IBinder binder) {
            // Unlike the AIDL-generated Stub, which gives null for a null binder and otherwise a
            // proxy that forwards each call over it, this never returns null and uses the binder
            // only in asBinder.
            return new IInAppBillingService() {
                public int isBillingSupported(int v, String p, String t) { return BILLING_UNAVAILABLE; }
                public int isBillingSupportedExtraParams(int v, String p, String t, Bundle e) { return BILLING_UNAVAILABLE; }
                public Bundle getSkuDetails(int v, String p, String t, Bundle s) { return unavailable(); }
                public Bundle getBuyIntent(int v, String p, String s, String t, String d) { return unavailable(); }
                public Bundle getBuyIntentExtraParams(int v, String p, String s, String t, String d, Bundle e) { return unavailable(); }
                public Bundle getBuyIntentToReplaceSkus(int v, String p, List<String> o, String s, String t, String d) { return unavailable(); }
                public Bundle getPurchases(int v, String p, String t, String c) { return unavailable(); }
                public Bundle getPurchaseHistory(int v, String p, String t, String c, Bundle e) { return unavailable(); }
                public int consumePurchase(int v, String p, String token) { return BILLING_UNAVAILABLE; }
                public IBinder asBinder() { return binder; }
            };
        }

        static Bundle unavailable() {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
            return bundle;
        }
    }
}
