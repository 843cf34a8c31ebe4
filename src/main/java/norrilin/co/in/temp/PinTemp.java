/*
 * Plain holder for a status code, a message and an error message.
 */
package norrilin.co.in.temp;

public class PinTemp {
    public int statusCode;
    public String message;
    public String errorMessage;
}
