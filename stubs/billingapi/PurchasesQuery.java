// Stand-in for Play Billing's owned purchases query (not served here): the product type asked for.
package billingapi;

public final class PurchasesQuery {
    public final String productType;

    public PurchasesQuery(Builder builder) {
        this.productType = builder.productType;
    }

    public static final class Builder {
        public String productType;
    }
}
