// Stand-in for the ZarinPal library's payment request: the data of one payment (see ZarinPalWrapper).
package morteza.seyyedaghaei.zarinpal.purchase;

public class PaymentWrapper {
    String merchantId = "", email = "", description = "", mobile = "";
    int amount;

    public PaymentWrapper Initialize() {
        merchantId = email = description = mobile = "";
        amount = 0;
        return this;
    }

    public PaymentWrapper SetMerchantID(String id) { merchantId = id == null ? "" : id; return this; }
    public PaymentWrapper SetAmount(int amount) { this.amount = amount; return this; }
    public PaymentWrapper SetEmail(String email) { this.email = email; return this; }
    public PaymentWrapper SetDescription(String description) { this.description = description; return this; }
    public PaymentWrapper SetMobile(String mobile) { this.mobile = mobile; return this; }
}
