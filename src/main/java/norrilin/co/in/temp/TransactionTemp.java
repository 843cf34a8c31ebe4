/*
 * Holds a list of Datum transaction records. Each record has an amount, a wallet, a payment method
 * and address, an int status and a creation time.
 */
package norrilin.co.in.temp;

import java.util.List;

public class TransactionTemp {
    public List<Datum> data;

    public static class Datum {
        public String amount;
        public String wallet;
        public String paymentMethod;
        public String paymentAddress;
        public int status;
        public String createdAt;
    }
}
