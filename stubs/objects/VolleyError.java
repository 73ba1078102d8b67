// Stand-in for the Hitex Volley library's error object: what went wrong and the HTTP status (0 when
// no reply came, e.g. a timeout or a refused connection).
package objects;

public class VolleyError {
    private final String message;
    private final int statusCode;

    public VolleyError(String message, int statusCode) {
        this.message = message;
        this.statusCode = statusCode;
    }

    public String getMessage() { return message; }
    public int getStatusCode() { return statusCode; }

    @Override
    public String toString() { return message; }
}
