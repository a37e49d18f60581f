/*
 * Holds no state: the constructor ignores its BillingManager argument, and BillingManager passes
 * an instance to each acknowledge request.
 */
package billing;

import d3.b_2;

public class AcknowledgeListener implements b_2 {
    public AcknowledgeListener(BillingManager billingManager) { }
}
