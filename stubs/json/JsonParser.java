// Stand-in: the app's JSON parser, handing on to Gson.
package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonParser {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) throws JsonException {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new JsonException(e);
        }
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
