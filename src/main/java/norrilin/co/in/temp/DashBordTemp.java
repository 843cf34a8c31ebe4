/*
 * Plain holder for a status code, three wallet amounts as text, days left, video limit and amount,
 * and a login status.
 */
package norrilin.co.in.temp;

public class DashBordTemp {
    public int statusCode;
    public String selfWalletAmount;
    public String referalWalletAmount;
    public String totalWalletAmount;
    public int dayLeft;
    public String videoViewLimit;
    public String videoViewAmount;
    public int loginStatus;
}
