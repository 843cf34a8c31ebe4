/*
 * Holds a status code, an error message and a nested Data with from and to dates as text and an
 * int count of days left.
 */
package norrilin.co.in.temp;

public class PlanTemp {
    public int statusCode;
    public String errorMessage;
    public Data data;

    public static class Data {
        public String fromDate;
        public String toDate;
        public int dayLeft;
    }
}
