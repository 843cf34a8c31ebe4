/*
 * Plain holder for a status code, a message, an error message and a name.
 */
package norrilin.co.in.temp;

public class CommanTemp {
    public int statusCode;
    public String message;
    public String errorMessage;
    public String name;
}
