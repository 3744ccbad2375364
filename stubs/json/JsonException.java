// Stand-in: the failure of the app's JSON parser (see json.JsonParser).
package json;

public class JsonException extends RuntimeException {

    public JsonException(Throwable cause) {
        super(cause);
    }
}
