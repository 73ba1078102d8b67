// Stand-in for the ZarinPal payment library. There is no payment gateway here: every payment ends
// unpaid. Pay raises <event>_failure(code) on the main thread: NOT_ENOUGH_DATA when the merchant id
// or a positive amount is missing, else INVALID_PAYMENT (the payment was not verified).
package morteza.seyyedaghaei.zarinpal.purchase;

import anywheresoftware.b4a.BA;

public class ZarinPalWrapper {
    public static final int INVALID_PAYMENT = 1;
    public static final int USER_CANCELED = 2;
    public static final int NOT_ENOUGH_DATA = 3;
    public static final int UNKNOWN = 4;

    public static void Pay(final BA ba, PaymentWrapper payment, String eventName) {
        final int code = payment == null || payment.merchantId.isEmpty() || payment.amount <= 0 ? NOT_ENOUGH_DATA : INVALID_PAYMENT;
        final String event = eventName.toLowerCase(BA.cul) + "_failure";
        BA.handler.post(() -> ba.raiseEvent(null, event, (Object) code));
    }
}
