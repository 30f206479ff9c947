// Stand-in for Google Play Billing (not served by the registry): ConsumeParams.
package prefs;

public final class ConsumeParams {
    public String purchaseToken;
}
